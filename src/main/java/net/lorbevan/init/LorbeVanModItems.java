/*
 * Registers the mod's seven box items (a starter box plus six tiered mystery boxes) in a deferred
 * Forge item register under the "mystery_boxes" namespace. Each constant is a lazy handle that
 * other classes, such as the creative tab and the starter-box procedure, resolve with get().
 */
package net.lorbevan.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorbevan.item.BasicMysteryBoxItem;
import net.lorbevan.item.CommonMysteryBoxItem;
import net.lorbevan.item.EpicMysteryBoxItem;
import net.lorbevan.item.LegendaryMysteryBoxItem;
import net.lorbevan.item.RareMysteryBoxItem;
import net.lorbevan.item.StarterBoxItem;
import net.lorbevan.item.UncommonMysteryBoxItem;

public class LorbeVanModItems {
	/**
	 * The namespace given here prefixes every entry, so "starter_box" becomes
	 * mystery_boxes:starter_box.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"mystery_boxes");
	/**
	 * Suppliers defer construction until the register fires; calling get() on any handle before
	 * registration completes fails, so callers must only resolve them later.
	 */
	public static final RegistryObject<Item> STARTER_BOX = REGISTRY.register("starter_box", () -> new StarterBoxItem());
	public static final RegistryObject<Item> BASIC_MYSTERY_BOX = REGISTRY.register("basic_mystery_box",
			() -> new BasicMysteryBoxItem());
	public static final RegistryObject<Item> COMMON_MYSTERY_BOX = REGISTRY.register("common_mystery_box",
			() -> new CommonMysteryBoxItem());
	public static final RegistryObject<Item> UNCOMMON_MYSTERY_BOX = REGISTRY.register("uncommon_mystery_box",
			() -> new UncommonMysteryBoxItem());
	public static final RegistryObject<Item> RARE_MYSTERY_BOX = REGISTRY.register("rare_mystery_box",
			() -> new RareMysteryBoxItem());
	public static final RegistryObject<Item> EPIC_MYSTERY_BOX = REGISTRY.register("epic_mystery_box",
			() -> new EpicMysteryBoxItem());
	public static final RegistryObject<Item> LEGENDARY_MYSTERY_BOX = REGISTRY.register("legendary_mystery_box",
			() -> new LegendaryMysteryBoxItem());
}
