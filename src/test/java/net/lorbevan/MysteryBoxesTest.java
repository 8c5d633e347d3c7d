/*
 * Drives the mod through the stub server's text commands and checks the printed inventory, drops
 * and sounds against exact strings or regular expressions. JUnit makes a new instance per test, so
 * each test gets its own Main, players and level, while the mods load once for the class. open
 * samples random loot by giving and using a box 200 times, and every result must match. The tests
 * cover the creative tab, the starter box on first login only, each box's loot, which right-click
 * opens a box, and the procedures called directly.
 */
package net.lorbevan;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import net.lorbevan.network.*;
import net.lorbevan.procedures.*;

class MysteryBoxesTest {
	/**
	 * The asterisk marks the selected slot, as Main's run prints it, and each line ends in a
	 * newline.
	 */
	private static final String STARTER_LOOT = "* slot 0: 1 minecraft:iron_sword\n  slot 1: 32 minecraft:oak_planks\n  slot 2: 8 minecraft:torch\n";
	/**
	 * 0.5 64.5 0.5 is 0.5 added to each coordinate of the spawn point 0 64 0.
	 */
	private static final String CHEST_SOUND = "sound minecraft:block.chest.open MASTER at 0.5 64.5 0.5\n";
	/**
	 * Item paths without the minecraft namespace, joined as regex alternatives. Optional groups
	 * such as (?:wither_)? cover both forms of a name.
	 */
	private static final String UNCOMMON = "creeper_banner_pattern|skull_banner_pattern|elytra|(?:wither_)?skeleton_skull|(?:zombie|creeper|dragon)_head|heart_of_the_sea"
			+ "|nether_star|totem_of_undying";
	/**
	 * \w+ lets any music disc id match.
	 */
	private static final String RARE = "beacon|golden_apple|music_disc_\\w+|conduit";
	/** The item in slot 0, selected, is one of these. */
	private static final String SLOT_0 = "\\* slot 0: 1 minecraft:(?:%s)\n";
	private static final String EPIC = "mojang_banner_pattern|dragon_egg|enchanted_golden_apple";
	private final Main server = new Main();

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.loadMods();
	}

	/** Opens the box 200 times from an empty inventory: each must show the outcome. */
	private List<String> open(String box, String outcome) {
		server.run("login", "Steve");
		List<String> outcomes = new ArrayList<>();
		for (int i = 0; i < 200; i++) {
			// Every slot is emptied before each give, so the box lands in the selected slot 0 and
			// the loot's slots are predictable.
			server.player("Steve").m_150109_().f_35974_.replaceAll(stack -> ItemStack.f_41583_);
			server.run("give", "Steve", "mystery_boxes:" + box);
			outcomes.add(server.run("use", "Steve"));
			// On failure the message is the printed output itself.
			assertTrue(outcomes.get(i).matches(outcome + CHEST_SOUND), outcomes.get(i));
		}
		return outcomes;
	}

	@Test
	void loadingRegistersTheItemsInTheirTab() {
		CreativeModeTab tab = IForgeRegistry.<CreativeModeTab>forKey(Registries.f_279569_.m_135782_()).getValue(new ResourceLocation("mystery_boxes:mystery_boxes"));
		// Main's tab command also makes this call before reading a tab, and the test reads the
		// name, icon and entries after it.
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
		assertEquals("Mystery Boxes", tab.m_40786_().getString());
		assertEquals("1 mystery_boxes:basic_mystery_box", Main.id(tab.m_40787_()));
		// The entries must appear in exactly this order.
		assertEquals(Stream.of("starter_box", "basic_mystery_box", "common_mystery_box", "uncommon_mystery_box", "rare_mystery_box", "epic_mystery_box", "legendary_mystery_box")
				.map(box -> "1 mystery_boxes:" + box).toList(), tab.m_260957_().stream().map(Main::id).toList());
		assertTrue(tab.m_260957_().stream().allMatch(stack -> stack.m_41741_() == 1));
	}

	@Test
	void onlyTheFirstLoginGivesAStarterBox() {
		server.run("login", "Alex");
		// This reads the client's copy, which starts at true. Seeing false proves the login both
		// cleared the flag and synced it.
		assertFalse(Minecraft.m_91087_().f_91074_.getCapability(LorbeVanModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).first_login);
		server.run("logout", "Alex");
		// The relogin restores the saved inventory, whose starter box is from the first login, and
		// adds no second one.
		assertEquals("* slot 0: 1 mystery_boxes:starter_box\n", server.run("login", "Alex"));
		server.run("respawn", "Alex");
		server.run("logout", "Alex");
		// The respawn emptied the inventory, but the clone kept first_login false, so this login
		// shows nothing at all.
		assertEquals("", server.run("login", "Alex"));
	}

	@Test
	void theStarterBoxGivesASwordPlanksAndTorches() {
		server.run("login", "Alex");
		assertEquals(STARTER_LOOT + CHEST_SOUND, server.run("use", "Alex"));
	}

	@Test
	void basicAndCommonBoxesDropOneOrdinaryItemSeveralTimes() {
		String drop = "(dropped 1 minecraft:(?:cobblestone|coal|iron_ingot|bread|arrow) at 0.0 64.0 0.0\n)";
		// drop is one captured line and \1 repeats that same line, so every drop is the same item.
		// {3,7} gives 1 + 3 = 4 up to 1 + 7 = 8 lines.
		open("basic_mystery_box", drop + "\\1{3,7}");
		open("common_mystery_box", drop + "\\1{11,15}");
	}

	@Test
	void uncommonAndRareBoxesGiveOneItemOfTheirTierOrOfTheNext() {
		// Each open must give its own tier or the next. Across 200 opens the next tier must show
		// up at least once.
		assertTrue(open("uncommon_mystery_box", SLOT_0.formatted(UNCOMMON + "|" + RARE)).stream().anyMatch(shown -> shown.matches(SLOT_0.formatted(RARE) + CHEST_SOUND)));
		assertTrue(open("rare_mystery_box", SLOT_0.formatted(RARE + "|" + EPIC)).stream().anyMatch(shown -> shown.matches(SLOT_0.formatted(EPIC) + CHEST_SOUND)));
	}

	@Test
	void epicBoxesGiveAnEpicItemAndLegendaryOnesDropASecond() {
		open("epic_mystery_box", SLOT_0.formatted(EPIC));
		// The group captures the item in slot 0, and \1 requires the dropped item to be that same
		// one.
		open("legendary_mystery_box", "\\* slot 0: 1 minecraft:(" + EPIC + ")\ndropped 1 minecraft:\\1 at 0.0 64.0 0.0\n");
	}

	@Test
	void onlyATaggedItemOpensAndOneClickOpensItOnce() {
		server.run("login", "Alex");
		server.run("give", "Alex", "minecraft:stick");
		server.run("select", "Alex", "1");
		// Using the stick in slot 1 opens nothing: the box stays in slot 0 and no sound is
		// printed.
		assertEquals("  slot 0: 1 mystery_boxes:starter_box\n* slot 1: 1 minecraft:stick\n", server.run("use", "Alex"));
		server.run("select", "Alex", "0");
		// Both hands' events fire, yet the box opens once. The sword takes slot 0 and the rest
		// fill the free slots 2 and 3 around the stick, with a single chest sound.
		assertEquals("* slot 0: 1 minecraft:iron_sword\n  slot 1: 1 minecraft:stick\n  slot 2: 32 minecraft:oak_planks\n  slot 3: 8 minecraft:torch\n" + CHEST_SOUND,
				server.run("use", "Alex"));
	}

	@Test
	void theCallsWithoutAnEventDoWhatTheEventsDo() {
		ServerPlayer player = new ServerPlayer(server.level);
		player.client = new LocalPlayer(new Level(true));
		StarterBoxGiverProcedure.execute(player);
		// The second call adds nothing, so exactly one starter box is in the inventory.
		StarterBoxGiverProcedure.execute(player);
		assertEquals("[1 mystery_boxes:starter_box]", player.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).map(Main::id).toList().toString());
		// This player was never spawned, so it stands at 0 0 0. The sound's 0.5 64.5 0.5 therefore
		// follows the coordinates passed here.
		BoxItemGiverProcedure.execute(server.level, 0, 64, 0, player);
		assertEquals("[1 minecraft:iron_sword, 32 minecraft:oak_planks, 8 minecraft:torch]", player.m_150109_().f_35974_.subList(0, 3).stream().map(Main::id).toList().toString());
		assertEquals("[minecraft:block.chest.open MASTER at 0.5 64.5 0.5]", server.level.sounds.toString());
	}
}
