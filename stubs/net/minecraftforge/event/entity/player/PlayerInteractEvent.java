// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;

	public PlayerInteractEvent(Player player, InteractionHand hand) {
		super(player);
		this.hand = hand;
	}

	public InteractionHand getHand() {
		return hand;
	}

	/** With no block clicked: the player's block position. */
	public BlockPos getPos() {
		return getEntity().m_20183_();
	}

	public Level getLevel() {
		return getEntity().m_9236_();
	}

	/**
	 * Cannot be canceled or given a result, unlike Forge.
	 */
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) {
			super(player, hand);
		}
	}
}
