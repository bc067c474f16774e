// Plain stand-in for Minecraft 1.20.1's Language (not the real thing): every assets/*/lang/en_us.json on the classpath, read with gson.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class Language {
	private static Map<String, String> table;

	public static String get(String key) {
		if (table == null)
			table = load();
		return table.getOrDefault(key, key);
	}

	private static Map<String, String> load() {
		Map<String, String> map = new HashMap<>();
		for (Path file : Resources.find("assets", "lang/en_us.json")) {
			try (InputStreamReader r = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
				JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
				o.entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
			} catch (Exception e) {
				throw new RuntimeException("Cannot read " + file, e);
			}
		}
		return map;
	}

	/** Finds resources on the classpath, in folders and jars alike. */
	public static class Resources {
		/** Every file under ROOT (e.g. "assets" or "data") on the classpath whose path ends with SUFFIX. */
		public static java.util.List<Path> find(String root, String suffix) {
			java.util.List<Path> found = new java.util.ArrayList<>();
			try {
				for (URL url : java.util.Collections.list(Language.class.getClassLoader().getResources(root))) {
					Path dir;
					if (url.getProtocol().equals("jar")) {
						String s = url.toString();
						FileSystem fs;
						java.net.URI uri = java.net.URI.create(s.substring(0, s.indexOf("!/")));
						try {
							fs = FileSystems.newFileSystem(uri, Map.of());
						} catch (java.nio.file.FileSystemAlreadyExistsException e) {
							fs = FileSystems.getFileSystem(uri);
						}
						dir = fs.getPath(root);
					} else
						dir = Path.of(url.toURI());
					try (Stream<Path> s = Files.walk(dir)) {
						s.filter(p -> p.toString().replace('\\', '/').endsWith(suffix)).forEach(found::add);
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return found;
		}
	}
}
