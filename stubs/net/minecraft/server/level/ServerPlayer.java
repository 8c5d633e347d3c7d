// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.client.player.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	/** This player on its own client. */
	public LocalPlayer client;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}
}
