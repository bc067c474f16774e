// The stand-in's launcher (not Minecraft's Main): boots the mod as Forge would into a single-player game and reads console lines from stdin.
// Each line is a server command (run by the console at permission 4) or a player-input word: join, leave, as, key, use, swap, sneak, look, attack, interact, break, sleep, tick, show, stop.
// Tests boot with Main.boot(gameDir) and run lines with Main.run(line), which returns what the line printed.
package net.minecraft.server;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Locale;
import java.util.StringJoiner;

public class Main {
	private static StringBuilder capture;
	public static IntegratedServer server;
	/** The console as a command source: feedback prints as "[Console] text". */
	public static final CommandSource CONSOLE = message -> print("[Console] " + message.getString());

	/** Prints a console line; § formatting codes are dropped. */
	public static void print(String line) {
		line = line.replaceAll("§.", "");
		System.out.println(line);
		if (capture != null)
			capture.append(line).append('\n');
	}

	public static PrintStream err() {
		return System.err;
	}

	public static void main(String[] args) throws Exception {
		boot(null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!handle(line.trim()))
				break;
		shutdown();
	}

	/** Boots the mod and starts the server; GAMEDIR (or the system property "gamedir", or the working directory) holds the world. */
	public static void boot(Path gameDir) throws Exception {
		if (gameDir != null)
			System.setProperty("gamedir", gameDir.toString());
		Bootstrap.m_135870_();
		ModLoader.load("net.mcreator.mpc");
		print("Loaded mod " + ModLoader.modInstance.getClass().getName());
		for (ForgeRegistry<?> r : ForgeRegistries.ALL.values()) {
			StringJoiner j = new StringJoiner(", ");
			for (ResourceLocation id : r.getKeys())
				if (!id.m_135827_().equals("minecraft") && !id.m_135827_().equals("forge"))
					j.add(id.toString());
			if (j.length() > 0)
				print("Registered " + r.key.location().m_135815_() + ": " + j);
		}
		ForgeRegistry<net.minecraft.world.item.CreativeModeTab> tabs = ForgeRegistries.byKey(net.minecraft.core.registries.Registries.f_279569_);
		for (ResourceLocation id : tabs.getKeys()) {
			StringJoiner j = new StringJoiner(", ");
			tabs.getValue(id).items.forEach(i -> j.add(String.valueOf(ForgeRegistries.ITEMS.getKey(i))));
			if (j.length() > 0)
				print("Creative tab " + id + ": " + j);
		}
		StringJoiner rules = new StringJoiner(", ");
		GameRules.KEYS.values().forEach(k -> rules.add(k.id() + "=" + k.type().create()));
		print("Game rules: " + rules);
		StringJoiner keys = new StringJoiner(", ");
		RegisterKeyMappingsEvent.MAPPINGS.forEach(k -> keys.add(k.m_90860_()));
		print("Key mappings: " + keys);
		print("Model layers: " + EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.keySet());
		StringJoiner renderers = new StringJoiner(", ");
		EntityRenderersEvent.RegisterRenderers.RENDERERS.forEach((type, r) -> renderers.add(EntityType.m_20613_(type) + " " + r));
		print("Entity renderers: " + renderers);
		StringJoiner particles = new StringJoiner(", ");
		RegisterParticleProvidersEvent.SPRITES.forEach((type, sprites) -> particles.add(ForgeRegistries.PARTICLE_TYPES.getKey(type) + " " + sprites));
		print("Particle providers: " + particles);
		server = new IntegratedServer();
		Minecraft.m_91087_().server = server;
		server.start();
		StringJoiner cmds = new StringJoiner(", ");
		server.m_129892_().m_82094_().getRoot().children.keySet().forEach(cmds::add);
		print("Commands: " + cmds);
		print("Server started");
	}

	/** Runs one console line and returns what it printed. */
	public static String run(String line) {
		capture = new StringBuilder();
		try {
			handle(line);
			return capture.toString();
		} finally {
			capture = null;
		}
	}

	/** Saves and logs out every player. */
	public static void shutdown() {
		server.stop();
		print("Server stopped");
	}

	/** Returns false for "stop". */
	private static boolean handle(String line) {
		if (line.isEmpty() || line.startsWith("#"))
			return true;
		String[] w = line.split(" +");
		try {
			switch (w[0]) {
				case "stop" -> {
					return false;
				}
				case "join" -> server.m_6846_().join(w[1]);
				case "leave" -> server.m_6846_().remove(player(w[1]));
				case "as" -> {
					ServerPlayer p = player(w[1]);
					// The player's commands run at permission level 4 whatever their op status,
					// while the game gives a player only their own level.
					server.m_129892_().m_230957_(new CommandSourceStack(p, p.m_20182_(), new Vec2(p.m_146909_(), p.m_146908_()), p.m_284548_(), 4, p.m_36316_().getName(), p.m_5446_(), server, p), line.split(" +", 3)[2]);
				}
				case "key" -> key(player(w[1]));
				case "use" -> {
					ServerPlayer p = player(w[1]);
					// Calls the item's use directly and drops the stack it returns, while the game
					// first checks the item cooldown and puts a changed result in the hand.
					p.m_21205_().m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
				}
				case "swap" -> {
					ServerPlayer p = player(w[1]);
					ItemStack held = p.m_21205_();
					p.m_21008_(InteractionHand.MAIN_HAND, p.m_21206_());
					p.m_21008_(InteractionHand.OFF_HAND, held);
				}
				case "sneak" -> player(w[1]).m_20260_(w[2].equals("on"));
				case "look" -> {
					ServerPlayer p = player(w[1]);
					p.m_146922_(Float.parseFloat(w[2]));
					p.m_146926_(Float.parseFloat(w[3]));
				}
				case "attack" -> {
					ServerPlayer p = player(w[1]);
					float damage = (float) p.m_21133_(Attributes.f_22281_);
					// The damage is the attack-damage attribute alone, without the game's attack
					// cooldown, enchantment bonus, critical hit, knockback or sweep.
					target(w[2]).m_6469_(DamageSource.of(p.m_9236_(), DamageTypes.f_268464_, p), damage);
				}
				case "interact" -> {
					ServerPlayer p = player(w[1]);
					target(w[2]).m_6096_(p, InteractionHand.MAIN_HAND);
				}
				case "break" -> {
					ServerPlayer p = player(w[1]);
					BlockPos pos = new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
					BlockState state = p.m_9236_().m_8055_(pos);
					// willHarvest is true for anyone not in creative, whatever the tool, and the
					// fluid state is null, while the game passes its harvest check and the fluid
					// at the position.
					state.m_60734_().onDestroyedByPlayer(state, p.m_9236_(), pos, p, !p.m_150110_().f_35937_, null);
				}
				case "sleep" -> {
					ServerPlayer p = player(w[1]);
					var data = p.m_9236_().m_6106_();
					// Jumps to the next dawn without a bed and ignores the daylight and weather
					// cycle rules the game checks, so day time 13000 becomes 24000 and 24000
					// becomes 48000.
					data.dayTime += 24000 - data.dayTime % 24000;
					data.raining = data.thundering = false;
					MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(p, false, false));
					print(p.m_36316_().getName() + " slept through the night");
				}
				case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				case "show" -> show(w);
				// The console sits at a fixed 0.5, 64, 0.5, while the game's server source sits at
				// the lower corner of the overworld spawn.
				default -> server.m_129892_().m_230957_(new CommandSourceStack(CONSOLE, new Vec3(0.5, 64, 0.5), Vec2.f_82462_, server.m_129783_(), 4, "Server", Component.m_237113_("Server"), server, null), line);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			print("Cannot do that: " + (e.getMessage() == null ? "a word is missing" : e.getMessage()));
		} catch (RuntimeException e) {
			print("Error: " + e);
			e.printStackTrace(err());
		}
		return true;
	}

	private static ServerPlayer player(String name) {
		ServerPlayer p = server.m_6846_().getPlayerByName(name);
		if (p == null)
			throw new IllegalArgumentException("no player " + name + " is online");
		return p;
	}

	/** A "#ID" or a player's name. */
	private static Entity target(String t) {
		Entity e = t.startsWith("#") ? server.m_129783_().m_6815_(Integer.parseInt(t.substring(1))) : server.m_6846_().getPlayerByName(t);
		if (e == null || e.m_213877_())
			throw new IllegalArgumentException("no entity " + t);
		return e;
	}

	private static void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.tickServer();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/** Presses and releases the mod's key on the player's client. */
	private static void key(ServerPlayer p) {
		if (RegisterKeyMappingsEvent.MAPPINGS.isEmpty())
			throw new IllegalArgumentException("no key mapping is registered");
		KeyMapping key = RegisterKeyMappingsEvent.MAPPINGS.get(0);
		Minecraft.m_91087_().asClientOf(p, () -> {
			key.m_7249_(true);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			key.m_7249_(false);
		});
	}

	private static void show(String[] w) {
		ServerLevel level = server.m_129783_();
		if (w.length == 1) {
			level.entities.values().stream().filter(e -> !e.m_213877_()).forEach(e -> print(e.toString()));
			return;
		}
		if (w.length == 4) {
			BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			print(pos + ": " + level.m_8055_(pos));
			return;
		}
		Entity e = target(w[1]);
		print(e + String.format(Locale.ROOT, " yaw %.1f pitch %.1f", e.m_146908_(), e.m_146909_()) + (e.m_20096_() ? " on ground" : "") + (e.m_6144_() ? " sneaking" : ""));
		if (e instanceof LivingEntity l) {
			print("  health " + l.m_21223_() + "/" + l.m_21233_() + (e instanceof ServerPlayer p ? ", " + p.f_8941_.m_9290_().getName() : ""));
			StringJoiner fx = new StringJoiner(", ");
			for (MobEffectInstance i : l.m_21220_())
				fx.add(ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()) + " " + (i.m_19564_() + 1) + " (" + i.m_19557_() + " ticks)");
			print("  effects: " + (fx.length() == 0 ? "none" : fx));
			print("  main hand: " + l.m_21205_());
			print("  off hand: " + l.m_21206_());
		}
		if (e instanceof Player p) {
			StringJoiner inv = new StringJoiner(", ");
			for (int i = 0; i < p.m_150109_().items.length; i++)
				if (!p.m_150109_().items[i].m_41619_() && i != p.m_150109_().f_35977_)
					inv.add(i + ": " + p.m_150109_().items[i]);
			print("  inventory: " + (inv.length() == 0 ? "nothing else" : inv));
		}
		print("  persistent data: " + e.getPersistentData());
		print("  capabilities: " + e.showCaps());
	}
}
