// Stand-in for Minecraft 1.20.1: each field is the vanilla item of that id.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

/**
 * Every item here is a plain Item stacking to 64 with COMMON rarity, unlike Minecraft, where
 * swords, music discs and elytra stack to 1 and many are rarer.
 */
public class Items {
	public static final Item f_41852_ = get("air");
	public static final Item f_42383_ = get("iron_sword");
	public static final Item f_42436_ = get("golden_apple");
	public static final Item f_42437_ = get("enchanted_golden_apple");
	public static final Item f_42686_ = get("nether_star");
	public static final Item f_42716_ = get("heart_of_the_sea");
	public static final Item f_42721_ = get("creeper_banner_pattern");
	public static final Item f_42722_ = get("skull_banner_pattern");
	public static final Item f_42723_ = get("mojang_banner_pattern");
	public static final Item f_42741_ = get("elytra");
	public static final Item f_42747_ = get("totem_of_undying");
	public static final Item f_42752_ = get("music_disc_13");
	public static final Item f_42701_ = get("music_disc_cat");
	public static final Item f_42702_ = get("music_disc_blocks");
	public static final Item f_42703_ = get("music_disc_chirp");
	public static final Item f_42704_ = get("music_disc_far");
	public static final Item f_42705_ = get("music_disc_mall");
	public static final Item f_42706_ = get("music_disc_mellohi");
	public static final Item f_42707_ = get("music_disc_stal");
	public static final Item f_42708_ = get("music_disc_strad");
	public static final Item f_42709_ = get("music_disc_ward");
	public static final Item f_42710_ = get("music_disc_11");
	public static final Item f_42711_ = get("music_disc_wait");
	public static final Item f_42712_ = get("music_disc_pigstep");
	public static final Item f_186363_ = get("music_disc_otherside");

	private static Item get(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}
}
