// Plain stand-in for Minecraft 1.20.1's EntitySelector (not the real thing): @p @a @e @s with [type=,distance=,name=,limit=], a player's name, a UUID or the console's #ID.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EntitySelector {
	private final String name;
	private final char kind;
	private String type, entityName;
	private boolean typeNegated;
	private double minDistance = -1, maxDistance = Double.MAX_VALUE;
	private int limit = Integer.MAX_VALUE;

	private EntitySelector(String name, char kind) {
		this.name = name;
		this.kind = kind;
	}

	/** Whether it may pick more than one entity, and whether it may pick others than players. */
	public boolean many() {
		return limit > 1 && (kind == 'a' || kind == 'e');
	}

	public boolean playersOnly() {
		return kind != 'e' && kind != 's' || "minecraft:player".equals(type) && !typeNegated;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (!reader.canRead() || reader.peek() != '@') {
			String word = reader.readWord();
			if (word.isEmpty())
				throw new CommandSyntaxException("Invalid name or UUID", reader);
			return new EntitySelector(word, 'n');
		}
		reader.skip();
		char kind = reader.canRead() ? reader.peek() : ' ';
		// @r is not accepted, unlike in Minecraft, where it picks random players.
		if ("paes".indexOf(kind) < 0) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown selector type '@" + (kind == ' ' ? "" : kind) + "'", reader);
		}
		reader.skip();
		EntitySelector s = new EntitySelector(null, kind);
		if (kind == 'p')
			s.limit = 1;
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			skipSpaces(reader);
			while (reader.canRead() && reader.peek() != ']') {
				int optStart = reader.getCursor();
				StringBuilder sb = new StringBuilder();
				while (reader.canRead() && ",]".indexOf(reader.peek()) < 0) {
					sb.append(reader.peek());
					reader.skip();
				}
				String[] kv = sb.toString().trim().split(" *= *", 2);
				if (kv.length < 2) {
					reader.setCursor(optStart);
					throw new CommandSyntaxException("Expected value for option '" + kv[0] + "'", reader);
				}
				try {
					switch (kv[0]) {
						case "type" -> {
							s.typeNegated = kv[1].startsWith("!");
							ResourceLocation id = new ResourceLocation(kv[1].substring(s.typeNegated ? 1 : 0));
							if (!net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.containsKey(id)) {
								reader.setCursor(optStart + 5);
								throw new CommandSyntaxException("Unknown entity type '" + id + "'", reader);
							}
							s.type = id.toString();
						}
						case "distance" -> {
							String[] r = kv[1].split("\\.\\.", -1);
							s.minDistance = r[0].isEmpty() ? -1 : Double.parseDouble(r[0]);
							s.maxDistance = r.length == 1 ? s.minDistance : r[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r[1]);
						}
						case "name" -> s.entityName = kv[1];
						// Minecraft rejects a limit below 1; this stub takes any integer.
						case "limit" -> s.limit = Integer.parseInt(kv[1]);
						default -> {
							reader.setCursor(optStart);
							throw new CommandSyntaxException("Unknown option '" + kv[0] + "'", reader);
						}
					}
				} catch (NumberFormatException e) {
					reader.setCursor(optStart);
					throw new CommandSyntaxException("Invalid value for option '" + kv[0] + "'", reader);
				}
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
				skipSpaces(reader);
			}
			if (!reader.canRead())
				throw new CommandSyntaxException("Expected end of options", reader);
			reader.skip();
		}
		return s;
	}

	/** The game's selector reader skips spaces around options. */
	private static void skipSpaces(StringReader reader) {
		while (reader.canRead() && reader.peek() == ' ')
			reader.skip();
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		List<Entity> out = new ArrayList<>();
		List<? extends Entity> all = kind == 'e' || kind == 'n' ? new ArrayList<>(source.m_81372_().entities.values()) : source.m_81377_().m_6846_().m_11314_();
		// The #ID form matches an entity's numeric id, which Minecraft's selectors have no syntax
		// for.
		if (kind == 'n') {
			for (Entity e : all)
				if (!e.m_213877_() && (e instanceof Player p && p.m_36316_().getName().equals(name) || ("#" + e.m_19879_()).equals(name) || e.m_20149_().equals(name)))
					out.add(e);
			return out;
		}
		// @s gives the source entity whatever options were given, whereas Minecraft still applies
		// type, name, distance and limit to it.
		if (kind == 's') {
			if (source.m_81373_() != null)
				out.add(source.m_81373_());
			return out;
		}
		var pos = source.m_81371_();
		for (Entity e : all) {
			// Skips entities that are not alive for every selector kind, while Minecraft's @a also
			// picks dead players.
			if (e.m_213877_() || !e.m_6084_())
				continue;
			if (type != null && typeNegated == type.equals(String.valueOf(EntityType.m_20613_(e.m_6095_()))))
				continue;
			if (entityName != null && !entityName.equals(e.m_5446_().getString()))
				continue;
			double d = Math.sqrt(e.m_20238_(pos));
			if (d < minDistance || d > maxDistance)
				continue;
			out.add(e);
		}
		if (kind == 'p' || minDistance >= 0 || maxDistance < Double.MAX_VALUE)
			out.sort(Comparator.comparingDouble(e -> e.m_20238_(pos)));
		return out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
	}

	public List<ServerPlayer> findPlayers(CommandSourceStack source) {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : findEntities(source))
			if (e instanceof ServerPlayer p)
				out.add(p);
		return out;
	}
}
