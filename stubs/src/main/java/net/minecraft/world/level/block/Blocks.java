// Plain stand-in for Minecraft 1.20.1's Blocks (not the real thing): the vanilla blocks the code names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = reg("air", Properties.m_284310_().air()), AIR = f_50016_;
	public static final Block f_50626_ = reg("void_air", Properties.m_284310_().air());
	public static final Block f_50627_ = reg("cave_air", Properties.m_284310_().air());
	public static final Block STONE = reg("stone", Properties.m_284310_());
	public static final Block f_50440_ = ForgeRegistries.BLOCKS.register("grass_block", new GrassBlock(Properties.m_284310_()));
	/** Short grass, which bone meal grows on grass blocks. */
	public static final Block GRASS = reg("grass", Properties.m_284310_().m_60910_());
	public static final Block f_50493_ = reg("dirt", Properties.m_284310_());
	public static final Block f_50546_ = reg("coarse_dirt", Properties.m_284310_());
	public static final Block f_50599_ = reg("podzol", Properties.m_284310_());
	public static final Block f_50195_ = reg("mycelium", Properties.m_284310_());
	public static final Block f_152549_ = reg("rooted_dirt", Properties.m_284310_());
	public static final Block f_152481_ = reg("dirt_path", Properties.m_284310_());
	public static final Block f_50093_ = reg("farmland", Properties.m_284310_());
	public static final Block f_49992_ = reg("sand", Properties.m_284310_());
	public static final Block f_152490_ = reg("amethyst_block", Properties.m_284310_());
	public static final Block f_152507_ = reg("oxidized_cut_copper", Properties.m_284310_());
	/**
	 * Lava and fire here are plain blocks that are merely not solid, unlike vanilla, where they
	 * are a liquid block and a fire block with their own behaviour.
	 */
	public static final Block f_49991_ = reg("lava", Properties.m_284310_().m_60910_());
	public static final Block f_50083_ = reg("fire", Properties.m_284310_().m_60910_());
	public static final Block f_50125_ = reg("snow", Properties.m_284310_().m_60910_());
	public static final Block f_152480_ = reg("light", Properties.m_284310_().m_60910_());

	private static Block reg(String id, Properties properties) {
		return ForgeRegistries.BLOCKS.register(id, new Block(properties));
	}
}
