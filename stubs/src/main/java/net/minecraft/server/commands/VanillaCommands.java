// Plain stand-in for the vanilla commands of Minecraft 1.20.1 (not the real thing): weather, kill, gamerule, effect give, summon, tp, setblock, give, enchant, place feature.
package net.minecraft.server.commands;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Locale;

import static net.minecraft.commands.Commands.m_82127_;
import static net.minecraft.commands.Commands.m_82129_;

public class VanillaCommands {
	public static void register(CommandDispatcher<CommandSourceStack> d) {
		for (String w : new String[] {"clear", "rain", "thunder"})
			d.register(m_82127_("weather").requires(s -> s.m_6761_(2)).then(m_82127_(w).executes(c -> {
				var data = c.getSource().m_81372_().m_6106_();
				data.raining = !w.equals("clear");
				data.thundering = w.equals("thunder");
				return ok(c, "Set the weather to " + (w.equals("thunder") ? "rain & thunder" : w));
			})));
		// Targets are required here, while Minecraft's bare kill kills the source.
		d.register(m_82127_("kill").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> {
			Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
			for (Entity e : targets)
				e.m_6074_();
			return ok(c, targets.size() == 1 ? "Killed " + name(targets.iterator().next()) : "Killed " + targets.size() + " entities");
		})));
		LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule").requires(s -> s.m_6761_(2));
		for (GameRules.Key<?> key : GameRules.KEYS.values())
			gamerule.then(m_82127_(key.id()).executes(c -> ok(c, "Gamerule " + key.id() + " is currently set to: " + rules(c).getRule(key))).then(m_82129_("value", (ArgumentType<String>) r -> {
				int start = r.getCursor();
				String v = r.readWord();
				if (!key.type().create().parse(v)) {
					r.setCursor(start);
					throw new CommandSyntaxException(key.type().create() instanceof GameRules.BooleanValue ? "Invalid boolean, expected 'true' or 'false' but found '" + v + "'" : "Invalid integer '" + v + "'", r);
				}
				return v;
			}).executes(c -> {
				rules(c).getRule(key).parse(StringArgumentType.getString(c, "value"));
				return ok(c, "Gamerule " + key.id() + " is now set to: " + rules(c).getRule(key));
			})));
		d.register(gamerule);
		// Unlike Minecraft, there is no hideParticles argument and no infinite duration.
		d.register(m_82127_("effect").requires(s -> s.m_6761_(2)).then(m_82127_("give").then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("effect", registry(ForgeRegistries.MOB_EFFECTS, "mob_effect")).executes(c -> effect(c, 30, 0))
				.then(m_82129_("seconds", integer(1, 1000000)).executes(c -> effect(c, c.getArgument("seconds", Integer.class), 0)).then(m_82129_("amplifier", integer(0, 255)).executes(c -> effect(c, c.getArgument("seconds", Integer.class), c.getArgument("amplifier", Integer.class)))))))));
		// Unlike Minecraft's summon, no NBT argument is accepted.
		d.register(m_82127_("summon").requires(s -> s.m_6761_(2)).then(m_82129_("entity", registry(ForgeRegistries.ENTITY_TYPES, "entity_type")).executes(c -> summon(c, c.getSource().m_81371_())).then(m_82129_("pos", vec3()).executes(c -> summon(c, pos(c, "pos"))))));
		// Minecraft also accepts a lone location or destination for the source, and rotations;
		// this tp needs targets first.
		d.register(m_82127_("tp").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("location", vec3()).executes(c -> tp(c, EntityArgument.m_91461_(c, "targets"), pos(c, "location"))))
				.then(m_82129_("destination", EntityArgument.m_91449_()).executes(c -> tp(c, EntityArgument.m_91461_(c, "targets"), EntityArgument.m_91452_(c, "destination").m_20182_())))));
		// Only a block id is read, so it places the default state with no properties or replace,
		// destroy or keep mode, unlike Minecraft's block state argument.
		d.register(m_82127_("setblock").requires(s -> s.m_6761_(2)).then(m_82129_("pos", vec3()).then(m_82129_("block", registry(ForgeRegistries.BLOCKS, "block")).executes(c -> {
			BlockPos p = BlockPos.m_274561_(pos(c, "pos").f_82479_, pos(c, "pos").f_82480_, pos(c, "pos").f_82481_);
			c.getSource().m_81372_().m_7731_(p, ((Block) c.getArgument("block", Object.class)).m_49966_(), 3);
			return ok(c, "Changed the block at " + p.m_123341_() + ", " + p.m_123342_() + ", " + p.m_123343_());
		}))));
		d.register(m_82127_("give").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91470_()).then(m_82129_("item", registry(ForgeRegistries.ITEMS, "item")).executes(c -> give(c, 1)).then(m_82129_("count", integer(1, 6400)).executes(c -> give(c, c.getArgument("count", Integer.class)))))));
		// Unlike Minecraft, the position is required, and only the feature type is read from the
		// JSON, so its config is ignored and NoneFeatureConfiguration is passed instead.
		d.register(m_82127_("place").requires(s -> s.m_6761_(2)).then(m_82127_("feature").then(m_82129_("feature", configuredFeature()).then(m_82129_("pos", vec3()).executes(VanillaCommands::place)))));
		d.register(m_82127_("enchant").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("enchantment", registry(ForgeRegistries.ENCHANTMENTS, "enchantment")).executes(c -> enchant(c, 1)).then(m_82129_("level", integer(0, 255)).executes(c -> enchant(c, c.getArgument("level", Integer.class)))))));
	}

	/** A configured feature by id: data/NS/worldgen/configured_feature/PATH.json names its feature type. */
	private static ArgumentType<Object> configuredFeature() {
		return r -> {
			int start = r.getCursor();
			ResourceLocation id = new ResourceLocation(r.readWord());
			var in = VanillaCommands.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json");
			if (in == null) {
				r.setCursor(start);
				throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:worldgen/configured_feature'", r);
			}
			String type = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("type").getAsString();
			return ForgeRegistries.FEATURES.getValue(new ResourceLocation(type));
		};
	}

	@SuppressWarnings("unchecked")
	private static int place(CommandContext<CommandSourceStack> c) {
		Vec3 v = pos(c, "pos");
		BlockPos p = BlockPos.m_274561_(v.f_82479_, v.f_82480_, v.f_82481_);
		Feature<Object> f = (Feature<Object>) c.getArgument("feature", Object.class);
		// A failed placement still returns 1 with a message here, while Minecraft fails the
		// command with an error.
		if (f == null || !f.m_142674_(new FeaturePlaceContext<>(c.getSource().m_81372_(), p, NoneFeatureConfiguration.f_67737_)))
			return ok(c, "Failed to place feature");
		return ok(c, "Placed feature at " + p.m_123341_() + ", " + p.m_123342_() + ", " + p.m_123343_());
	}

	private static int ok(CommandContext<CommandSourceStack> c, String message) {
		c.getSource().m_288197_(() -> Component.m_237113_(message), true);
		return 1;
	}

	private static GameRules rules(CommandContext<CommandSourceStack> c) {
		return c.getSource().m_81372_().m_6106_().m_5470_();
	}

	private static String name(Entity e) {
		return e.m_5446_().getString();
	}

	/** A registry entry by id, as the game's resource argument reads it. */
	private static ArgumentType<Object> registry(ForgeRegistry<?> registry, String type) {
		return r -> {
			int start = r.getCursor();
			String id = r.readWord();
			Object v = registry.getValue(new ResourceLocation(id));
			if (v == null) {
				r.setCursor(start);
				throw new CommandSyntaxException("Can't find element '" + new ResourceLocation(id) + "' of type 'minecraft:" + type + "'", r);
			}
			return v;
		};
	}

	private static ArgumentType<Integer> integer(int min, int max) {
		return r -> {
			int start = r.getCursor();
			String w = r.readWord();
			int v;
			try {
				v = Integer.parseInt(w);
			} catch (NumberFormatException e) {
				r.setCursor(start);
				throw new CommandSyntaxException(w.isEmpty() ? "Expected integer" : "Invalid integer '" + w + "'", r);
			}
			if (v < min || v > max) {
				r.setCursor(start);
				throw new CommandSyntaxException("Integer must not be " + (v < min ? "less than " + min : "more than " + max) + ", found " + v, r);
			}
			return v;
		};
	}

	/** Three coordinates, each a number, ~ or ~N (relative to the source). */
	private static ArgumentType<String[]> vec3() {
		return r -> {
			int start = r.getCursor();
			String[] xyz = new String[3];
			for (int i = 0; i < 3; i++) {
				if (i > 0 && r.canRead() && r.peek() == ' ')
					r.skip();
				xyz[i] = r.readWord();
				try {
					if (!xyz[i].equals("~"))
						Double.parseDouble(xyz[i].startsWith("~") ? xyz[i].substring(1) : xyz[i]);
				} catch (NumberFormatException e) {
					xyz[i] = "";
				}
				if (xyz[i].isEmpty()) {
					r.setCursor(start);
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", r);
				}
			}
			return xyz;
		};
	}

	private static Vec3 pos(CommandContext<CommandSourceStack> c, String name) {
		String[] xyz = c.getArgument(name, String[].class);
		Vec3 o = c.getSource().m_81371_();
		double[] base = {o.f_82479_, o.f_82480_, o.f_82481_}, v = new double[3];
		for (int i = 0; i < 3; i++)
			v[i] = xyz[i].startsWith("~") ? base[i] + (xyz[i].length() > 1 ? Double.parseDouble(xyz[i].substring(1)) : 0) : Double.parseDouble(xyz[i]);
		return new Vec3(v[0], v[1], v[2]);
	}

	private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		MobEffect effect = (MobEffect) c.getArgument("effect", Object.class);
		int n = 0;
		Entity last = null;
		for (Entity e : EntityArgument.m_91461_(c, "targets"))
			if (e instanceof LivingEntity l && l.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier))) {
				n++;
				last = e;
			}
		if (n == 0)
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		String name = Component.m_237115_(effect.m_19481_()).getString();
		return ok(c, n == 1 ? "Applied effect " + name + " to " + name(last) : "Applied effect " + name + " to " + n + " targets");
	}

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos) throws CommandSyntaxException {
		Entity e = ((EntityType<?>) c.getArgument("entity", Object.class)).m_20615_(c.getSource().m_81372_());
		if (e == null)
			throw new CommandSyntaxException("Unable to summon entity");
		e.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, e.m_146908_(), e.m_146909_());
		if (e instanceof net.minecraft.world.entity.Mob m)
			m.m_6518_(c.getSource().m_81372_(), new net.minecraft.world.DifficultyInstance(), net.minecraft.world.entity.MobSpawnType.COMMAND, null, null);
		c.getSource().m_81372_().m_7967_(e);
		return ok(c, "Summoned new " + name(e));
	}

	private static int tp(CommandContext<CommandSourceStack> c, Collection<? extends Entity> targets, Vec3 to) {
		for (Entity e : targets)
			e.m_6021_(to.f_82479_, to.f_82480_, to.f_82481_);
		String where = String.format(Locale.ROOT, "%f, %f, %f", to.f_82479_, to.f_82480_, to.f_82481_);
		return ok(c, targets.size() == 1 ? "Teleported " + name(targets.iterator().next()) + " to " + where : "Teleported " + targets.size() + " entities to " + where);
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		Item item = (Item) c.getArgument("item", Object.class);
		Collection<ServerPlayer> targets = EntityArgument.m_91477_(c, "targets");
		for (ServerPlayer p : targets)
			if (!p.m_150109_().m_36054_(new ItemStack(item, count)))
				p.m_9236_().m_7967_(new net.minecraft.world.entity.item.ItemEntity(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), new ItemStack(item, count)));
		String what = count + " " + new ItemStack(item).m_41611_().getString();
		return ok(c, targets.size() == 1 ? "Gave " + what + " to " + name(targets.iterator().next()) : "Gave " + what + " to " + targets.size() + " players");
	}

	private static int enchant(CommandContext<CommandSourceStack> c, int level) throws CommandSyntaxException {
		Enchantment ench = (Enchantment) c.getArgument("enchantment", Object.class);
		if (level > ench.m_6586_())
			throw new CommandSyntaxException(level + " is higher than the maximum level of " + ench.m_6586_() + " supported by that enchantment");
		int n = 0;
		Entity last = null;
		for (Entity e : EntityArgument.m_91461_(c, "targets")) {
			ItemStack stack = e instanceof LivingEntity l ? l.m_21205_() : ItemStack.f_41583_;
			if (stack.m_41619_() || !ench.m_6081_(stack) || EnchantmentHelper.ids(stack).stream().anyMatch(id -> !ench.m_44695_(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id))))) {
				if (c.getArgument("targets", Object.class) != null && EntityArgument.m_91461_(c, "targets").size() == 1)
					throw new CommandSyntaxException(stack.m_41619_() ? name(e) + " is not holding any item" : name(e) + " cannot support that enchantment");
				continue;
			}
			EnchantmentHelper.enchant(stack, ench, level);
			n++;
			last = e;
		}
		if (n == 0)
			throw new CommandSyntaxException("No targets accepted that enchantment");
		String name = Component.m_237115_(ench.m_44704_()).getString() + (level == 1 && ench.m_6586_() == 1 ? "" : " " + Component.m_237115_("enchantment.level." + level).getString());
		return ok(c, n == 1 ? "Applied enchantment " + name + " to " + name(last) + "'s item" : "Applied enchantment " + name + " to " + n + " entities");
	}
}
