// Stand-in for Minecraft 1.20.1: each field is the vanilla block of that id.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;

public class Blocks {
	public static final Block f_50016_ = get("air");
	public static final Block f_50081_ = get("torch");
	public static final Block f_50260_ = get("dragon_egg");
	public static final Block f_50273_ = get("beacon");
	public static final Block f_50310_ = get("skeleton_skull");
	public static final Block f_50312_ = get("wither_skeleton_skull");
	public static final Block f_50314_ = get("zombie_head");
	public static final Block f_50318_ = get("creeper_head");
	public static final Block f_50320_ = get("dragon_head");
	public static final Block f_50569_ = get("conduit");
	public static final Block f_50705_ = get("oak_planks");

	/**
	 * Makes a fresh unregistered Block with only an id, unlike Minecraft's registered blocks.
	 */
	private static Block get(String id) {
		return new Block(new ResourceLocation(id));
	}
}
