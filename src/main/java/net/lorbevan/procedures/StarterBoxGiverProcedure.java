/*
 * Gives each player a single starter box on their first login, using a per-player capability flag
 * to remember that it has already been handed out. The login event handler and the public no-event
 * overload both funnel into one private method.
 */
package net.lorbevan.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.lorbevan.init.LorbeVanModItems;
import net.lorbevan.network.LorbeVanModVariables;

@Mod.EventBusSubscriber
public class StarterBoxGiverProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a freshly constructed PlayerVariables supplies the flag
		// instead.
		if (entity.getCapability(LorbeVanModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LorbeVanModVariables.PlayerVariables()).first_login) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LorbeVanModItems.STARTER_BOX.get());
				_setstack.m_41764_(1);
				// ForgeHelper giveItemToPlayer inserts the stack into the inventory, dropping it
				// near the player if it does not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Clearing the flag and syncing stops later logins from granting another box; this
			// runs only when the capability is present.
			entity.getCapability(LorbeVanModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.first_login = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
