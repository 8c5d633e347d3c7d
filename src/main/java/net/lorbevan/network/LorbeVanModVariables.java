/*
 * Keeps one per-player flag, first_login, as a Forge capability. Each Player gets a provider
 * holding a PlayerVariables object, which the provider writes to and reads from NBT. The clone
 * handler copies the flag from a dead player to the new one. syncPlayerVariables sends the flag as
 * a one-boolean message, which the client copies into its own player. init listens on the mod bus
 * for capability registration, while the nested handlers listen on the game's event bus.
 */
package net.lorbevan.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.lorbevan.LorbeVanMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LorbeVanModVariables {
	/**
	 * Looked up by type through the token. Both the provider and every getCapability call compare
	 * against this one object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		// The original's capabilities are invalid by now: they are revived for the copy only.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			// A player without the capability yields a new PlayerVariables here, so a read gets
			// true and a write is lost.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Only first_login is carried over. Without this line, a respawned player would start
			// at true again and get a second starter box.
			clone.first_login = original.first_login;
			// Invalidated again so the old player's capabilities stay unusable once the copy is
			// made.
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player gets its own provider, on the server and on the client, with first_login
			// starting at true.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("mystery_boxes", "player_variables"), new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional over one PlayerVariables for the provider's whole life, so every lookup
		 * edits the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Other capabilities get an empty optional, so the lookup moves on to the next
			// provider. cast only retypes the optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("first_login", playerVariables.first_login);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// A tag without the key reads as false, so loading an empty tag turns a new player's
			// true into false.
			playerVariables.first_login = nbt.m_128471_("first_login");
		}
	}

	public static class PlayerVariables {
		public boolean first_login = true;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent to. On any other entity, such as the client's own
			// player, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				LorbeVanMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(first_login));
		}
	}

	/**
	 * The wire form is one boolean: buffer writes it, and the FriendlyByteBuf constructor reads it
	 * back.
	 */
	public record PlayerVariablesSyncMessage(boolean first_login) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.readBoolean());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.first_login);
		}

		/** Runs on the client: the client's own player takes the variables sent. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the assignment off the network thread onto the client's main
			// thread. If the player has no capability, the value lands in a throwaway object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()).first_login = message.first_login);
			context.setPacketHandled(true);
		}
	}
}
