/*
 * Sets up the mod with id mystery_boxes. The constructor attaches the item and creative tab
 * registers to the mod event bus. It also registers the one packet type, which carries the player
 * variables to a client.
 */
package net.lorbevan;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.lorbevan.init.LorbeVanModItems;
import net.lorbevan.init.LorbeVanModTabs;
import net.lorbevan.network.LorbeVanModVariables;

@Mod("mystery_boxes")
public class LorbeVanMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare the other side's version to "1" with equals, so a peer on
	 * another version, or one without this channel, is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("mystery_boxes", "mystery_boxes"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public LorbeVanMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		LorbeVanModItems.REGISTRY.register(bus);
		LorbeVanModTabs.REGISTRY.register(bus);
		// Id 0 must match on both sides, and any further message type needs a different id.
		PACKET_HANDLER.registerMessage(0, LorbeVanModVariables.PlayerVariablesSyncMessage.class, LorbeVanModVariables.PlayerVariablesSyncMessage::buffer,
				LorbeVanModVariables.PlayerVariablesSyncMessage::new, LorbeVanModVariables.PlayerVariablesSyncMessage::handler);
	}
}
