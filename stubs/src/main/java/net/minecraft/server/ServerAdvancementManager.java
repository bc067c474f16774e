// Plain stand-in for Minecraft 1.20.1's ServerAdvancementManager (not the real thing): the advancements of every
// data/*/advancements/*.json on the classpath, read with gson.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
				// Only folders on the classpath are searched, so advancements inside jars are
				// skipped, unlike Minecraft's data pack loading.
				if (!url.getProtocol().equals("file"))
					continue;
				Path data = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(data)) {
					// Only files directly in an advancements folder count here, so nested ids such
					// as story/root are never loaded.
					for (Path f : files.filter(p -> p.getParent().getFileName().toString().equals("advancements") && p.toString().endsWith(".json")).toList()) {
						String ns = data.relativize(f).getName(0).toString(), name = f.getFileName().toString().replace(".json", "");
						JsonObject json = JsonParser.parseReader(new InputStreamReader(Files.newInputStream(f), StandardCharsets.UTF_8)).getAsJsonObject();
						JsonObject display = json.getAsJsonObject("display");
						ResourceLocation id = new ResourceLocation(ns, name);
						advancements.put(id, new Advancement(id, display == null ? null : display.get("title").getAsString(), new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}
}
