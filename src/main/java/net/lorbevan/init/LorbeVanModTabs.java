/*
 * Builds one creative-mode tab listing all seven box items from LorbeVanModItems, using the basic
 * mystery box as its icon. The tab is registered deferred, like the items, so every item lookup
 * happens inside suppliers and lambdas that run after item registration.
 */
package net.lorbevan.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class LorbeVanModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"mystery_boxes");
	/**
	 * The tab id is mystery_boxes:mystery_boxes, and its title comes from a translation key rather
	 * than fixed text.
	 */
	public static final RegistryObject<CreativeModeTab> MYSTERY_BOXES = REGISTRY.register("mystery_boxes", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.mystery_boxes.mystery_boxes"))
			.m_257737_(() -> new ItemStack(LorbeVanModItems.BASIC_MYSTERY_BOX.get())).m_257501_((parameters, tabData) -> {
				// Items are passed in tier order, from starter box up to legendary.
				tabData.m_246326_(LorbeVanModItems.STARTER_BOX.get());
				tabData.m_246326_(LorbeVanModItems.BASIC_MYSTERY_BOX.get());
				tabData.m_246326_(LorbeVanModItems.COMMON_MYSTERY_BOX.get());
				tabData.m_246326_(LorbeVanModItems.UNCOMMON_MYSTERY_BOX.get());
				tabData.m_246326_(LorbeVanModItems.RARE_MYSTERY_BOX.get());
				tabData.m_246326_(LorbeVanModItems.EPIC_MYSTERY_BOX.get());
				tabData.m_246326_(LorbeVanModItems.LEGENDARY_MYSTERY_BOX.get());
			}).m_257652_());
}
