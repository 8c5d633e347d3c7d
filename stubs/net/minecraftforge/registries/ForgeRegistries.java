// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.forKey(new ResourceLocation("item"));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = IForgeRegistry.forKey(new ResourceLocation("sound_event"));

	static {
		// Invents a default Item for any unknown minecraft: id.
		ITEMS.vanilla = id -> new Item(new Item.Properties());
		SOUND_EVENTS.vanilla = SoundEvent::new;
	}
}
