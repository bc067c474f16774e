// Plain stand-in for Minecraft 1.20.1's TagKey (not the real thing): members come from data/NS/tags/FOLDER/PATH.json on the classpath, read once per tag; a tag no data defines matches nothing.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.core.Registry;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	/** Each tag's members, read the first time the tag is tested. */
	private static final Map<TagKey<?>, Set<String>> MEMBERS = new HashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}

	/** The folder of a registry's tags, e.g. "items" for minecraft:item. */
	private String folder() {
		String r = registry.location().m_135815_();
		return r.equals("entity_type") ? "entity_types" : r.equals("item") || r.equals("block") ? r + "s" : r;
	}

	public boolean contains(ResourceLocation id) {
		return id != null && MEMBERS.computeIfAbsent(this, tag -> values(new HashSet<>())).contains(id.toString());
	}

	private Set<String> values(Set<String> seen) {
		Set<String> out = new HashSet<>();
		if (!seen.add(location.toString()))
			return out;
		for (Path p : Language.Resources.find("data", "/" + location.m_135827_() + "/tags/" + folder() + "/" + location.m_135815_() + ".json")) {
			try (InputStreamReader r = new InputStreamReader(Files.newInputStream(p), StandardCharsets.UTF_8)) {
				for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
					String v = e.getAsString();
					if (v.startsWith("#"))
						out.addAll(new TagKey<>(registry, new ResourceLocation(v.substring(1))).values(seen));
					else
						out.add(new ResourceLocation(v).toString());
				}
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}
		return out;
	}
}
