// Plain stand-in for Minecraft 1.20.1's SpriteSet (not the real thing): the textures that assets/NS/particles/NAME.json lists for a particle type; each must exist as assets/NS/textures/particle/NAME.png.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Minecraft fills sprite sets while reloading resources; this constructor reads the particle JSON
 * itself.
 */
public class SpriteSet {
	public final List<ResourceLocation> sprites = new ArrayList<>();

	public SpriteSet(ResourceLocation type) {
		String definition = "assets/" + type.m_135827_() + "/particles/" + type.m_135815_() + ".json";
		try (InputStream in = SpriteSet.class.getClassLoader().getResourceAsStream(definition)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + definition);
			for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
				ResourceLocation sprite = new ResourceLocation(e.getAsString());
				if (SpriteSet.class.getClassLoader().getResource("assets/" + sprite.m_135827_() + "/textures/particle/" + sprite.m_135815_() + ".png") == null)
					throw new IllegalStateException("Missing texture " + sprite + " of particle " + type);
				sprites.add(sprite);
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Cannot read " + definition, e);
		}
		if (sprites.isEmpty())
			throw new IllegalStateException("No textures in " + definition);
	}

	/**
	 * Gives a ResourceLocation, where Minecraft's SpriteSet gives a TextureAtlasSprite.
	 */
	public ResourceLocation m_213979_(RandomSource random) {
		return sprites.get(random.m_188503_(sprites.size()));
	}

	@Override
	public String toString() {
		return sprites.toString();
	}
}
