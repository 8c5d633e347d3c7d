/*
 * Opens mystery boxes on right-click: an event handler checks the hand, then execute tests the
 * held stack against the forge:mystery_box item tag, plays a chest-open sound and draws every
 * random roll up front. It then compares the held item with each box item in turn. A matching box
 * is swapped out of the MAIN_HAND slot for a Blocks.f_50016_ stack, and its loot is given to the
 * player or dropped as item entities at x, y, z. Later checks read the held stack again, so the
 * swap stops one box from matching twice. The rolls are shared by all branches, and each box reads
 * only the rolls its branch tests.
 */
package net.lorbevan.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevan.init.LorbeVanModItems;

/**
 * Registered on the Forge event bus through the annotation, so onRightClickItem runs for each
 * RightClickItem event with no explicit registration; the class keeps no state, and every call
 * works only on its arguments and fresh random draws.
 */
@Mod.EventBusSubscriber
public class BoxItemGiverProcedure {
	/**
	 * Forwards the event, its level, the three integer coordinates of event.getPos() widened to
	 * double, and the clicking entity to the private execute; the event is neither cancelled nor
	 * given a result here.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Returns early unless the event's hand equals the value of m_7655_ on the entity, so
		// execute runs for that one hand only and an event for any other hand does nothing.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers outside the event bus: it passes a null event and otherwise does the same
	 * work as an event-driven click, using x, y, z both for the sound and as the spawn point of
	 * dropped loot.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The order of steps matters: the tag test gates everything, the sound and all rolls come
	 * next, then the starter box, then the special branch, and last the per-tier checks, each of
	 * which reads the held stack afresh.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no held stack to read, so the call ends before any sound, roll or
		// spawn.
		if (entity == null)
			return;
		// Holds the stack picked from the ordinary_items tag for basic and common boxes; it starts
		// as ItemStack.f_41583_ and is reassigned only inside those two branches.
		ItemStack ordinaryitem = ItemStack.f_41583_;
		// Every roll lives in a double that starts at 0, a value no branch below tests for; each
		// comparison is against a whole number, which a double holds exactly.
		double specialboxprobability = 0;
		double uncommonid = 0;
		double rareid = 0;
		double epicid = 0;
		double musicdiscid = 0;
		double headid = 0;
		double bannerid = 0;
		// A LivingEntity is tested through the stack from m_21205_, any other entity through
		// ItemStack.f_41583_. Any item carrying the tag passes, so the sound plays and the rolls
		// are drawn even when the item matches none of the box items below, and then nothing is
		// given.
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:mystery_box")))) {
			// The sound plays only when world is a Level; with any other LevelAccessor the opening
			// is silent but the rolls and rewards still run.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// When m_5776_ is false the sound goes through m_5594_ with a null first
					// argument at BlockPos.m_274561_(x, y, z); otherwise it goes through m_7785_
					// at the exact coordinates. Both use SoundSource.MASTER with volume and pitch
					// of 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.open")),
							SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.open")), SoundSource.MASTER, 1, 1, false);
				}
			}
			// Each roll is drawn once per opening, before the held item is known, from a fresh
			// RandomSource.m_216327_(); specialboxprobability picks the special branch only when
			// it equals 1.
			specialboxprobability = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			// The rolls are shared: the special-roll uncommon box and the normal rare box both
			// read rareid, while the special-roll rare box, the epic box and the legendary box all
			// read epicid.
			uncommonid = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			rareid = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			epicid = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			// musicdiscid is read only when rareid is 3, headid only when uncommonid is 3 and
			// bannerid only when uncommonid is 1; in every other case these rolls are drawn and
			// ignored.
			musicdiscid = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			headid = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			bannerid = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			// The starter box is checked outside the special-roll branch, so it always gives the
			// same three stacks: 1, 32 and 8 items.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.STARTER_BOX.get()) {
				// The MAIN_HAND stack is replaced with a one-item Blocks.f_50016_ stack, and for a
				// Player m_150109_().m_6596_() is then called. Any LivingEntity loses the box, but
				// only a Player receives the rewards that follow.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_);
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Each reward is a new ItemStack passed to ItemHandlerHelper.giveItemToPlayer, so
				// no stack object is shared between two gifts.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42383_);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50705_);
					_setstack.m_41764_(32);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50081_);
					_setstack.m_41764_(8);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// On a roll of 1 in 10, uncommon and rare boxes give the loot of the next tier up
			if (specialboxprobability == 1) {
				// Special-roll uncommon box: after the swap it pays out from the rareid table that
				// the normal rare box also uses. Example: specialboxprobability 1 and rareid 2
				// give one Items.f_42436_.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.UNCOMMON_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// rareid holds a single value and each branch tests a different one, so at
					// most one of these four branches runs.
					if (rareid == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50273_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (rareid == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42436_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (rareid == 3) {
						// rareid 3 hands the choice to musicdiscid; with musicdiscid 13, for
						// example, the player gets one Items.f_186363_.
						if (musicdiscid == 1) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42752_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 2) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42701_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 3) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42702_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 4) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42703_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 5) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42704_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 6) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42705_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 7) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42706_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 8) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42707_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 9) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42708_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 10) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42709_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 11) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42710_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 12) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42711_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 13) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_186363_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 14) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42712_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					// rareid 4 gives one Blocks.f_50569_, the last outcome of this table.
					if (rareid == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50569_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// Special-roll rare box: pays out from the epicid table shared with the epic box,
				// so rareid and musicdiscid are not read on this path.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.RARE_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// epicid 1, 2 and 3 give one Items.f_42723_, one Blocks.f_50260_ and one
					// Items.f_42437_; the epic and legendary branches below keep the same mapping.
					if (epicid == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42723_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (epicid == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50260_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (epicid == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42437_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			}
			// Every box is checked here on any roll. A box opened by the special branch above has
			// already left the main hand, so it does not open twice.
			{
				// Basic box: after the swap, loot is dropped as item entities at x, y, z instead
				// of going to an inventory, so a non-player LivingEntity also causes the drop on a
				// ServerLevel.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.BASIC_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// One random element is taken from the mystery_boxes:ordinary_items tag, with
					// Items.f_41852_ used if none comes back; the pick is made once, so every
					// entity the loop drops holds the same item.
					ordinaryitem = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("mystery_boxes:ordinary_items")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					// The bound call sits in the loop condition, so a new number is drawn with
					// bounds 4 and 8 before each pass, and the loop ends at the first draw not
					// above index0. Example: draws of 7, 5, 4, 8, 6, 4 allow passes at index0 0 to
					// 4 and stop at 5, giving five drops.
					for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 4, 8); index0++) {
						if (world instanceof ServerLevel _level) {
							// Drops happen only on a ServerLevel; on any other world the loop
							// still draws its bound on each pass but spawns nothing.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ordinaryitem.m_41777_());
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// Common box: works like the basic box, with its own pick from the same tag and
				// loop bounds of 12 and 16.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.COMMON_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					ordinaryitem = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("mystery_boxes:ordinary_items")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					// As in the basic loop, the count is settled pass by pass: a draw of 12 stops
					// the loop once index1 reaches 12, while a draw of 16 stops it only at 16.
					for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 12, 16); index1++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ordinaryitem.m_41777_());
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// Normal uncommon box, reached only when specialboxprobability is not 1, since the
				// special branch swaps this box out first.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.UNCOMMON_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// uncommonid 1 gives Items.f_42721_ when bannerid is 1 and Items.f_42722_ when
					// it is 2.
					if (uncommonid == 1) {
						if (bannerid == 1) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42721_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (bannerid == 2) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42722_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					// uncommonid 2, 4, 5 and 6 each give one fixed item with no further roll.
					if (uncommonid == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42741_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// uncommonid 3 gives one of five Blocks items chosen by headid; headid 4, for
					// example, gives one Blocks.f_50318_.
					if (uncommonid == 3) {
						if (headid == 1) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Blocks.f_50310_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (headid == 2) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Blocks.f_50312_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (headid == 3) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Blocks.f_50314_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (headid == 4) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Blocks.f_50318_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (headid == 5) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Blocks.f_50320_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					if (uncommonid == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42716_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (uncommonid == 5) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42686_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (uncommonid == 6) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42747_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// Normal rare box, reached only when specialboxprobability is not 1; it reads
				// rareid with the same mapping as the special-roll uncommon box above.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.RARE_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (rareid == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50273_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (rareid == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42436_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// As above, rareid 3 hands the choice to musicdiscid: 1 gives Items.f_42752_
					// and 14 gives Items.f_42712_.
					if (rareid == 3) {
						if (musicdiscid == 1) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42752_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 2) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42701_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 3) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42702_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 4) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42703_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 5) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42704_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 6) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42705_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 7) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42706_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 8) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42707_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 9) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42708_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 10) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42709_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 11) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42710_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 12) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42711_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 13) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_186363_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (musicdiscid == 14) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42712_);
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					if (rareid == 4) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50569_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// Epic box: no special-roll branch tests it, so specialboxprobability has no
				// effect and epicid alone picks one of three items.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.EPIC_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (epicid == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42723_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (epicid == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50260_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if (epicid == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42437_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// Legendary box: same epicid table as the epic box, but each outcome both gives
				// the item through giveItemToPlayer and, on a ServerLevel, drops another of the
				// same item at x, y, z, so a Player gets two of it.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == LorbeVanModItems.LEGENDARY_MYSTERY_BOX.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (epicid == 1) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42723_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// This drop is a new ItemStack with no count set and does not check for a
						// Player, so a non-player holder still causes it.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42723_));
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (epicid == 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50260_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50260_));
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
					// epicid 3 puts one Items.f_42437_ into the inventory and drops a second at
					// the box position.
					if (epicid == 3) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42437_);
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42437_));
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
