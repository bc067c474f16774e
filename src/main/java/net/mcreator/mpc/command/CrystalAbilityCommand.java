/*
 * Registers a crystal_ability command with the server's Brigadier dispatcher and sends every
 * accepted form of it to one of two procedures. Under the free literal sit ALL and 26 ability
 * literals, and each of them reaches ClearAbilityProcedure.execute. Under give, a player argument
 * leads to the same 26 ability literals, without ALL, and each reaches
 * GiveAbilityProcedure.execute. Each ALL or ability node has two executors, one for the bare
 * literal and one for a trailing greedy arguments string. All 106 bodies run the same steps: take
 * the world, make sure an entity exists, split the raw input into a numbered map, call the
 * procedure and return 0. Nothing is shared between runs, because each execution builds its own
 * map.
 */
package net.mcreator.mpc.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;

import net.mcreator.mpc.procedures.ClearAbilityProcedure;
import net.mcreator.mpc.procedures.GiveAbilityProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CrystalAbilityCommand {
	/**
	 * Runs each time Forge fires RegisterCommandsEvent, and builds the whole tree afresh in one
	 * chained expression. Because it is one expression, where each then call closes decides which
	 * node a child hangs from. free and give are both children of the crystal_ability root, the
	 * ability names are children of free or of the player argument, and every greedy arguments
	 * node is a leaf, since a greedy string takes the rest of the input.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// register hands the finished root to the dispatcher, which keeps its own reference to it.
		// The node that register returns is not stored, so this class holds no state after the
		// event.
		event.getDispatcher()
				.register(
						Commands.m_82127_("crystal_ability").requires(s -> {
							// This requires predicate sits on the root, and Brigadier skips a node
							// whose requirement fails for a source, both when parsing and when
							// suggesting. So neither branch, and no ability word below them, can
							// be reached unless s.m_6761_(2) holds for the calling source. The
							// executors below therefore run no permission check of their own.
							return s.m_6761_(2);
						}).then(Commands.m_82127_("free").then(Commands.m_82127_("ALL").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Executor on the greedy arguments node under free ALL, reached by
							// crystal_ability free ALL followed by text. The greedy string
							// swallows that text to the end of the input, spaces included, and
							// without it the ALL literal's own executor runs instead. The
							// ServerLevel comes first because both the fake-player fallback and
							// the procedure call need it. The same body is repeated in every free
							// executor.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							// The command source may carry no entity at all, so this value is
							// checked before any method is called on it.
							Entity entity = arguments.getSource().m_81373_();
							// When m_81373_() gives null, a Forge fake player created for this
							// world is used instead. The body then carries on for sources without
							// an entity rather than throwing.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							// The order matters here: calling m_6350_() before the null check
							// above would throw a NullPointerException for an entity-less source,
							// and the procedure would never run.
							Direction direction = entity.m_6350_();
							// A fresh map is made for each execution, so keys from one run cannot
							// leak into the next. Keys are the decimal position of each word after
							// the root word, and values are the words themselves.
							HashMap<String, String> cmdparams = new HashMap<>();
							// getInput gives the whole command string the dispatcher parsed, not
							// only the greedy tail. The map below therefore also sees the branch
							// word and the ability word, not just the trailing text.
							String input = arguments.getInput();
							// Starting at -1 lets the first token, the root word crystal_ability,
							// use up the -1 slot without being stored. Stored numbering therefore
							// begins at 0 with the branch word.
							int index = -1;
							// Splitting on runs of whitespace means several spaces between words
							// give no empty entries, and Java's split drops trailing empty
							// strings. For example, "crystal_ability free ALL now  please" gives
							// the tokens crystal_ability, free, ALL, now and please, and the map
							// {0=free, 1=ALL, 2=now, 3=please}.
							for (String retval : input.split("\\s+")) {
								// This guard skips only the first token and stores every later
								// one, so the map holds one entry fewer than the token count. Five
								// tokens give keys 0 to 3.
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								// The counter rises for every token, the skipped one included,
								// which moves it from -1 to 0 before the first stored word. The
								// keys are therefore unique and contiguous.
								index++;
							}
							// The world and the token map are all ClearAbilityProcedure receives.
							// Whether ALL or a single ability was typed reaches it only as the
							// value under key 1.
							ClearAbilityProcedure.execute(world, cmdparams);
							// The result is a fixed 0 whatever the procedure did, so the
							// dispatcher gets no success count from any free form.
							return 0;
						})).executes(arguments -> {
							// Executor on the ALL literal itself, reached by exactly
							// crystal_ability free ALL with nothing after it. The input splits
							// into three tokens, giving {0=free, 1=ALL}, so the procedure sees the
							// same key 1 as in the trailing-text form, only without key 2.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("fire").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// The parentheses closed just before this node end the ALL subtree, so
							// fire hangs from free as a sibling of ALL, not beneath it. With
							// trailing text, crystal_ability free fire 3 gives {0=free, 1=fire,
							// 2=3}. The value under key 2 stays the string "3", because nothing
							// here parses numbers.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// A bare crystal_ability free fire runs this literal executor and
							// gives {0=free, 1=fire}. The body matches the one above line for
							// line, so a change to token handling has to go into both executors of
							// every node, or the bare and trailing forms will differ.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("explosion").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free explosion. For "crystal_ability free
							// explosion a b c" the map is {0=free, 1=explosion, 2=a, 3=b, 4=c}:
							// one key per word, because the greedy text is split again rather than
							// kept as one value.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Plain crystal_ability free explosion gives two entries, {0=free,
							// 1=explosion}. The greedy arguments node is entered only when text
							// follows the literal, so Brigadier picks this executor when the input
							// stops after explosion.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("ice").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free ice. A tab counts as whitespace for the
							// \s+ split just as a space does, so a tab between two trailing words
							// x and y still gives {0=free, 1=ice, 2=x, 3=y}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare crystal_ability free ice gives {0=free, 1=ice}. Key 1 holds the
							// text that matched the literal, so a reader of the map can compare it
							// with the fixed names used in this tree.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("static_shock").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free static_shock. The underscore is part of
							// the literal, so static_shock stays one token and one value:
							// crystal_ability free static_shock 1 gives {0=free, 1=static_shock,
							// 2=1}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free static_shock gives {0=free, 1=static_shock}. The map size,
							// two here against three or more above, is what tells this form apart
							// from the trailing-text one once the map is all that is left.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("arrow").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free arrow. For "crystal_ability free arrow
							// 5" the three spaces collapse in the split, giving {0=free, 1=arrow,
							// 2=5} with no empty values in between.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free arrow gives {0=free, 1=arrow}. Run from a source without
							// an entity, only the local entity changes to the fake player; the
							// world and the map handed to the procedure are built the same way.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("water").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free water: crystal_ability free water on
							// gives {0=free, 1=water, 2=on}. world is whichever ServerLevel the
							// source reports, so a command run in another dimension passes that
							// dimension's level.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free water gives {0=free, 1=water}. Nothing in this lambda
							// catches exceptions, so anything the procedure throws propagates out
							// to the dispatcher.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("soap_bubble").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free soap_bubble: "crystal_ability free
							// soap_bubble x" gives {0=free, 1=soap_bubble, 2=x}. The greedy node's
							// parsed value, named arguments, is never read by name here; its words
							// arrive only through the raw-input split.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free soap_bubble gives {0=free, 1=soap_bubble}. A HashMap does
							// not keep insertion order, so consumers have to look words up by
							// their numeric string keys rather than by iterating.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("life_steal").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free life_steal: "crystal_ability free
							// life_steal 2 3" gives {0=free, 1=life_steal, 2=2, 3=3}. Keys and
							// values can look alike here, since both are digit strings.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free life_steal gives {0=free, 1=life_steal}. Integer.toString
							// makes the branch word's key "0" exactly, with no padding, so lookups
							// must use unpadded strings.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("berserking").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free berserking: "crystal_ability free
							// berserking go" gives {0=free, 1=berserking, 2=go}, and index stands
							// at 3 once the loop ends.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free berserking gives {0=free, 1=berserking}. The map is local
							// to this call, so repeated runs of the command each get their own map
							// and cannot overwrite each other's keys.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("shadow_demon").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free shadow_demon. "crystal_ability free
							// shadow_demon a" is four tokens and three entries: {0=free,
							// 1=shadow_demon, 2=a}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free shadow_demon is three tokens and two entries, {0=free,
							// 1=shadow_demon}. The loop ends with index at 2, one past the last
							// key.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("lightness").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free lightness: "crystal_ability free
							// lightness x y" gives {0=free, 1=lightness, 2=x, 3=y}. The greedy
							// argument lets any number of such words follow.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free lightness gives {0=free, 1=lightness}. The root's requires
							// predicate has already passed by the time this lambda runs, so the
							// body goes straight to reading the world.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("swordsman").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free swordsman: "crystal_ability free
							// swordsman 10" gives {0=free, 1=swordsman, 2=10}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free swordsman gives {0=free, 1=swordsman}. The literal is part
							// of the raw input, so key 1 holds the same letters whether or not
							// text follows.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("wind").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free wind: "crystal_ability free wind north"
							// gives {0=free, 1=wind, 2=north}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free wind gives {0=free, 1=wind}. For an entity-less source,
							// direction holds the facing of the fake player made by
							// FakePlayerFactory.getMinecraft, not anything from the caller.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("lightning").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free lightning: "crystal_ability free
							// lightning 1 2 3" gives {0=free, 1=lightning, 2=1, 3=2, 4=3}, five
							// entries from six tokens.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free lightning gives {0=free, 1=lightning}. Every free executor
							// hands ClearAbilityProcedure the same argument list, so a new free
							// ability node could reuse this body unchanged; telling abilities
							// apart rests on the value under key 1.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("cooker").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free cooker: "crystal_ability free cooker x"
							// gives {0=free, 1=cooker, 2=x}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free cooker gives {0=free, 1=cooker}. Data flow fixes the order
							// of steps: the world before the fallback, the fallback before
							// m_6350_(), and the map before the procedure call.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("black_hole").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free black_hole: "crystal_ability free
							// black_hole 4" gives {0=free, 1=black_hole, 2=4}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free black_hole gives {0=free, 1=black_hole}. The root word is
							// not in the map, because the -1 start takes it.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("bone_meal").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free bone_meal. Two trailing words x and y
							// give {0=free, 1=bone_meal, 2=x, 3=y}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free bone_meal gives {0=free, 1=bone_meal}. This executor and
							// the one above are alternatives for the same ability, and Brigadier
							// runs exactly one of them per command, picked by whether text follows
							// the literal.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("healer").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free healer: "crystal_ability free healer 20"
							// gives {0=free, 1=healer, 2=20}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free healer gives {0=free, 1=healer}. Nothing here raises
							// Brigadier's CommandSyntaxException, so an odd trailing word is not
							// rejected at this level; it simply becomes a map value.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("shield").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free shield: "crystal_ability free shield up"
							// gives {0=free, 1=shield, 2=up}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free shield gives {0=free, 1=shield}. Only input whose word
							// after free matched one of these literals reaches a free body, since
							// Brigadier has to match a literal node before any executor under it
							// can run.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("smoke").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free smoke: "crystal_ability free smoke a b"
							// gives {0=free, 1=smoke, 2=a, 3=b}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free smoke gives {0=free, 1=smoke}. With no trailing text,
							// index ends at 2 and no key "2" exists, so a get of "2" on this map
							// returns null.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("spatial").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free spatial: "crystal_ability free spatial 0"
							// gives {0=free, 1=spatial, 2=0}. The value "0" under key 2 does not
							// clash with key "0", because keys come from the counter and not from
							// the words.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free spatial gives {0=free, 1=spatial}. The procedure receives
							// this very map instance, and since the map is rebuilt for each run,
							// anything it changes there affects only this execution.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("weather").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free weather: "crystal_ability free weather
							// clear" gives {0=free, 1=weather, 2=clear}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free weather gives {0=free, 1=weather}. This form and the one
							// above call the same procedure with the same world; they differ only
							// in whether key 2 and higher exist.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("lava").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free lava: "crystal_ability free lava x" gives
							// {0=free, 1=lava, 2=x}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free lava gives {0=free, 1=lava}. The source's world is read
							// before anything else because FakePlayerFactory needs it as the level
							// for the fallback entity.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("sandstorm").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free sandstorm: "crystal_ability free
							// sandstorm 7 8" gives {0=free, 1=sandstorm, 2=7, 3=8}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free sandstorm gives {0=free, 1=sandstorm}. Its three tokens
							// move index through -1, 0 and 1, and the loop stops with index at 2.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("atomic").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Trailing-text form of free atomic: "crystal_ability free atomic x"
							// gives {0=free, 1=atomic, 2=x}.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free atomic gives {0=free, 1=atomic}. It returns the same fixed
							// 0 as its sibling, so the dispatcher result does not tell the bare
							// and trailing forms apart.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).then(Commands.m_82127_("mining").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							// Last child of free. With text, "crystal_ability free mining a" gives
							// {0=free, 1=mining, 2=a}. The parentheses closed after this node's
							// second executor end the free subtree, so give, which follows, hangs
							// from the root.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})).executes(arguments -> {
							// Bare free mining gives {0=free, 1=mining}, the final executor of the
							// free branch.
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							Direction direction = entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							String input = arguments.getInput();
							int index = -1;
							for (String retval : input.split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), retval);
								index++;
							}
							ClearAbilityProcedure.execute(world, cmdparams);
							return 0;
						})))
								.then(Commands.m_82127_("give")
										.then(Commands.m_82129_("player", EntityArgument.m_91466_())
												.then(Commands.m_82127_("fire").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// First give executor: crystal_ability give, then a
													// player argument built with
													// EntityArgument.m_91466_(), then fire and trailing
													// text. Each ability literal here is a child of the
													// player node, which shifts the token numbering by
													// one compared with free. "crystal_ability give @p
													// fire x" gives {0=give, 1=@p, 2=fire, 3=x}, so the
													// ability name sits under key 2, not key 1.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													// The source entity checked here is whoever ran the
													// command, not the target named by the player
													// argument; the two are resolved separately.
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													// The map stores the player text exactly as typed,
													// such as a selector like @p, not a resolved entity.
													// If that text contains whitespace, the split breaks
													// it into several entries and the ability word moves
													// to a higher key.
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													// Unlike the free branch, the whole CommandContext
													// is passed on as well. That context is where
													// Brigadier keeps the parsed player argument, while
													// the map carries only its raw text.
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give with fire: "crystal_ability give @p
													// fire" gives {0=give, 1=@p, 2=fire}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("explosion").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give explosion:
													// "crystal_ability give @s explosion 2" gives
													// {0=give, 1=@s, 2=explosion, 3=2}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give explosion gives {0=give, 1=@s,
													// 2=explosion}. There is no ALL node under give, so
													// every give executor names one ability at key 2.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("ice").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give ice: "crystal_ability
													// give @a ice x" gives {0=give, 1=@a, 2=ice, 3=x}. A
													// selector that can match several players is still
													// one string under key 1.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give ice gives {0=give, 1=@a, 2=ice}, three
													// entries from four tokens.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("static_shock").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give static_shock:
													// "crystal_ability give @r static_shock 5" gives
													// {0=give, 1=@r, 2=static_shock, 3=5}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give static_shock gives {0=give, 1=@r,
													// 2=static_shock}. index ends at 3 here, one more
													// than in a bare free form, because of the extra
													// player token.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("arrow").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give arrow: "crystal_ability
													// give @p arrow 64" gives {0=give, 1=@p, 2=arrow,
													// 3=64}, with 64 kept as text.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give arrow gives {0=give, 1=@p, 2=arrow}. The
													// same ServerLevel and the same fallback entity
													// logic apply as in the free bodies.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("water").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give water: "crystal_ability
													// give @s water on" gives {0=give, 1=@s, 2=water,
													// 3=on}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give water gives {0=give, 1=@s, 2=water}. The
													// CommandContext passed along is the one for this
													// execution, so it reflects exactly this input.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("soap_bubble").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give soap_bubble:
													// "crystal_ability give @p soap_bubble a b" gives
													// {0=give, 1=@p, 2=soap_bubble, 3=a, 4=b}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give soap_bubble gives {0=give, 1=@p,
													// 2=soap_bubble}. The player argument has to parse
													// before this node can match, so input with no
													// player never reaches here.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("life_steal").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give life_steal:
													// "crystal_ability give @a life_steal 3" gives
													// {0=give, 1=@a, 2=life_steal, 3=3}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give life_steal gives {0=give, 1=@a,
													// 2=life_steal}. The map keys again come from
													// Integer.toString of the counter, so they are "0",
													// "1" and "2".
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("berserking").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give berserking:
													// "crystal_ability give @s berserking go" gives
													// {0=give, 1=@s, 2=berserking, 3=go}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give berserking gives {0=give, 1=@s,
													// 2=berserking}. Like the free executors, it returns
													// 0 regardless of what GiveAbilityProcedure did.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("shadow_demon").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give shadow_demon:
													// "crystal_ability give @p shadow_demon x" gives
													// {0=give, 1=@p, 2=shadow_demon, 3=x}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give shadow_demon gives {0=give, 1=@p,
													// 2=shadow_demon}, with no key 3, so a get of "3"
													// returns null.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("lightness").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give lightness:
													// "crystal_ability give @r lightness x y" gives
													// {0=give, 1=@r, 2=lightness, 3=x, 4=y}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give lightness gives {0=give, 1=@r,
													// 2=lightness}. Extra spaces between the player and
													// the ability word are absorbed by the \s+ split, so
													// the keys do not shift.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("swordsman").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give swordsman:
													// "crystal_ability give @p swordsman 10" gives
													// {0=give, 1=@p, 2=swordsman, 3=10}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give swordsman gives {0=give, 1=@p,
													// 2=swordsman}. Exceptions from the procedure are
													// not caught here and propagate to the dispatcher.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("wind").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give wind: "crystal_ability
													// give @a wind north" gives {0=give, 1=@a, 2=wind,
													// 3=north}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give wind gives {0=give, 1=@a, 2=wind}. The
													// greedy arguments node is absent from this path, so
													// the CommandContext holds no arguments value
													// either.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("lightning").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give lightning:
													// "crystal_ability give @s lightning 1 2" gives
													// {0=give, 1=@s, 2=lightning, 3=1, 4=2}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give lightning gives {0=give, 1=@s,
													// 2=lightning}. Every give executor passes the same
													// three arguments, so only key 2 and the context's
													// player value vary between them.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("cooker").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give cooker:
													// "crystal_ability give @p cooker x" gives {0=give,
													// 1=@p, 2=cooker, 3=x}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give cooker gives {0=give, 1=@p, 2=cooker}.
													// The map is built before the procedure call because
													// the call takes it as an argument.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("black_hole").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give black_hole:
													// "crystal_ability give @r black_hole 4" gives
													// {0=give, 1=@r, 2=black_hole, 3=4}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give black_hole gives {0=give, 1=@r,
													// 2=black_hole}. The root word crystal_ability is
													// skipped by the -1 start, as in every body.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("bone_meal").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give bone_meal:
													// "crystal_ability give @s bone_meal a" gives
													// {0=give, 1=@s, 2=bone_meal, 3=a}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give bone_meal gives {0=give, 1=@s,
													// 2=bone_meal}. Brigadier runs either this executor
													// or the trailing-text one, never both, for a single
													// command.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("healer").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give healer:
													// "crystal_ability give @p healer 20" gives {0=give,
													// 1=@p, 2=healer, 3=20}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give healer gives {0=give, 1=@p, 2=healer}.
													// The fake-player fallback concerns only the source;
													// it does not change which player the argument
													// names.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("shield").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give shield:
													// "crystal_ability give @a shield up" gives {0=give,
													// 1=@a, 2=shield, 3=up}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give shield gives {0=give, 1=@a, 2=shield}.
													// The map is new for this call, so nothing from an
													// earlier give run is left in it.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("smoke").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give smoke: "crystal_ability
													// give @p smoke a b" gives {0=give, 1=@p, 2=smoke,
													// 3=a, 4=b}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give smoke gives {0=give, 1=@p, 2=smoke}. Its
													// four tokens move index from -1 up to 3.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("spatial").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give spatial:
													// "crystal_ability give @s spatial 0" gives {0=give,
													// 1=@s, 2=spatial, 3=0}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give spatial gives {0=give, 1=@s, 2=spatial}.
													// The root's requires check covers this path just as
													// it covers free.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("weather").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give weather:
													// "crystal_ability give @r weather clear" gives
													// {0=give, 1=@r, 2=weather, 3=clear}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give weather gives {0=give, 1=@r, 2=weather}.
													// world is the source's level, which may differ from
													// the level the target player is in.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("lava").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give lava: "crystal_ability
													// give @p lava x" gives {0=give, 1=@p, 2=lava, 3=x}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give lava gives {0=give, 1=@p, 2=lava}. The
													// HashMap gives no key order, so readers should
													// fetch "2" directly rather than iterate.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("sandstorm").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give sandstorm:
													// "crystal_ability give @a sandstorm 7 8" gives
													// {0=give, 1=@a, 2=sandstorm, 3=7, 4=8}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give sandstorm gives {0=give, 1=@a,
													// 2=sandstorm}, three entries from four tokens.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("atomic").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Trailing-text form of give atomic:
													// "crystal_ability give @s atomic x" gives {0=give,
													// 1=@s, 2=atomic, 3=x}.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give atomic gives {0=give, 1=@s, 2=atomic}.
													// Both give atomic forms return the fixed 0 result.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).then(Commands.m_82127_("mining").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
													// Last child of the player node. With text,
													// "crystal_ability give @p mining a" gives {0=give,
													// 1=@p, 2=mining, 3=a}. The parentheses closed after
													// this node's second executor end the player, give
													// and register calls in turn.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})).executes(arguments -> {
													// Bare give mining gives {0=give, 1=@p, 2=mining}.
													// This is the final executor in the tree, and it
													// runs the same steps as every body before it.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													HashMap<String, String> cmdparams = new HashMap<>();
													String input = arguments.getInput();
													int index = -1;
													for (String retval : input.split("\\s+")) {
														if (index >= 0)
															cmdparams.put(Integer.toString(index), retval);
														index++;
													}
													GiveAbilityProcedure.execute(world, arguments, cmdparams);
													return 0;
												})))));
	}
}
