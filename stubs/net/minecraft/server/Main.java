// Stand-in for Minecraft 1.20.1 / Forge 47: a console server with one level. It loads the mods,
// then reads commands from standard input, one a line.
package net.minecraft.server;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;

public class Main {
	public final ServerLevel level = new ServerLevel();
	private final Map<String, ServerPlayer> players = new HashMap<>();
	private final Map<String, SavedPlayer> saved = new HashMap<>();
	private int shownEntities;
	private int shownSounds;

	private record SavedPlayer(CompoundTag capabilities, List<ItemStack> items) {
	}

	/**
	 * Unlike Minecraft's server main, this starts no world or network. Each input line goes to
	 * run, and its output or error message is printed.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		Main server = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				System.out.print(server.run(line.trim().split("\\s+")));
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println(line + ": an argument is missing");
			} catch (IllegalArgumentException e) {
				System.out.println(line + ": " + e.getMessage());
			}
	}

	public ServerPlayer player(String name) {
		if (!players.containsKey(name))
			throw new IllegalArgumentException("no player " + name);
		return players.get(name);
	}

	/** Runs the command of these words; returns what it shows. */
	public String run(String... words) {
		StringBuilder out = new StringBuilder();
		if (words[0].equals("tab")) {
			for (CreativeModeTab tab : IForgeRegistry.<CreativeModeTab>forKey(Registries.f_279569_.m_135782_()).getValues()) {
				tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
				out.append(tab.m_40786_().getString() + ", icon " + id(tab.m_40787_()) + "\n");
				for (ItemStack stack : tab.m_260957_()) {
					List<Component> tooltip = new ArrayList<>();
					stack.m_41720_().m_7373_(stack, level, tooltip, TooltipFlag.f_256752_);
					out.append("  " + id(stack) + " " + stack.m_41786_().getString() + ", " + stack.m_41791_() + (stack.m_41790_() ? ", foil" : "") + ", stacks to "
							+ stack.m_41741_() + "\n");
					tooltip.forEach(line -> out.append("    " + line.getString() + "\n"));
				}
			}
			return out.toString();
		}
		if (!words[0].matches("login|logout|respawn|give|select|use"))
			throw new IllegalArgumentException("the commands are login, logout, respawn, give, select, use and tab");
		ServerPlayer player = words[0].equals("login") ? spawn(words[1]) : player(words[1]);
		switch (words[0]) {
			case "login" -> {
				if (saved.containsKey(words[1])) {
					player.deserializeCaps(saved.get(words[1]).capabilities());
					Collections.copy(player.m_150109_().f_35974_, saved.get(words[1]).items());
				}
				player.client = new LocalPlayer(new Level(true));
				Minecraft.m_91087_().f_91074_ = player.client;
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			}
			case "logout" -> {
				// Saves only capabilities and the 36 slots, where a real server saves the whole
				// player. Position and the rest reset on the next login.
				saved.put(words[1], new SavedPlayer(player.serializeCaps(), new ArrayList<>(player.m_150109_().f_35974_)));
				player.invalidateCaps();
				players.remove(words[1]);
			}
			case "respawn" -> {
				// The player dies, with its inventory; the client keeps its copy.
				ServerPlayer original = player;
				original.invalidateCaps();
				player = spawn(words[1]);
				player.client = original.client;
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
			}
			case "give" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
				if (item == null)
					throw new IllegalArgumentException("no item " + words[2]);
				ItemStack stack = new ItemStack(item);
				stack.m_41764_(words.length > 3 ? Integer.parseInt(words[3]) : 1);
				ItemHandlerHelper.giveItemToPlayer(player, stack);
			}
			case "select" -> {
				if (!words[2].matches("[0-8]"))
					throw new IllegalArgumentException("the hotbar slots are 0 to 8");
				player.m_150109_().f_35977_ = Integer.parseInt(words[2]);
			}
			// The game sends both hands' right-clicks when the first does nothing.
			case "use" -> {
				for (InteractionHand hand : InteractionHand.values())
					MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
			}
		}
		for (int slot = 0; slot < 36; slot++)
			if (!player.m_150109_().f_35974_.get(slot).m_41619_())
				out.append((slot == player.m_150109_().f_35977_ ? "* slot " : "  slot ") + slot + ": " + id(player.m_150109_().f_35974_.get(slot)) + "\n");
		for (Entity entity : level.entities.subList(shownEntities, level.entities.size()))
			out.append("dropped " + id(((ItemEntity) entity).m_32055_()) + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_() + "\n");
		level.sounds.subList(shownSounds, level.sounds.size()).forEach(sound -> out.append("sound " + sound + "\n"));
		shownEntities = level.entities.size();
		shownSounds = level.sounds.size();
		return out.toString();
	}

	private ServerPlayer spawn(String name) {
		ServerPlayer player = new ServerPlayer(level);
		// Every player spawns at 0 64 0, where a real server uses the level's spawn or the saved
		// position.
		player.m_6034_(0, 64, 0);
		players.put(name, player);
		return player;
	}

	/** The stack's count and item id. */
	public static String id(ItemStack stack) {
		return stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_());
	}
}
