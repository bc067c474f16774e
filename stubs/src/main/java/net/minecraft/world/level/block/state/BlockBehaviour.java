// Plain stand-in for Minecraft 1.20.1's BlockBehaviour (not the real thing): a block's properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public boolean air, solid = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties air() {
			air = true;
			solid = false;
			return this;
		}

		public Properties m_60910_() {
			solid = false;
			return this;
		}
	}
}
