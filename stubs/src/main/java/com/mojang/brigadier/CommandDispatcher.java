// Plain stand-in for Brigadier's CommandDispatcher (not the real thing): parses a line along the tree and runs its command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		// Returns the node stored under the name, so if a command of that name was registered
		// before, this is the old node the new one was merged into. Brigadier's own register
		// returns the newly built node.
		return root.children.get(node.name);
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> args = new HashMap<>();
		Command<S> command = walk(root, new StringReader(input), source, args);
		return command.run(new CommandContext<>(source, input, args));
	}

	private Command<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (node != root) {
			if (!reader.canRead()) {
				if (node.command != null)
					return node.command;
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
			}
			if (reader.peek() != ' ')
				throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
			reader.skip();
		}
		int pos = reader.getCursor();
		String word = reader.readWord();
		List<CommandNode<S>> relevant = new ArrayList<>();
		CommandNode<S> literal = node.children.get(word);
		if (literal != null && literal.type == null)
			relevant.add(literal);
		else
			for (CommandNode<S> c : node.children.values())
				if (c.type != null)
					relevant.add(c);
		List<CommandSyntaxException> errors = new ArrayList<>();
		for (CommandNode<S> child : relevant) {
			if (!child.requirement.test(source))
				continue;
			reader.setCursor(pos);
			Map<String, Object> childArgs = new HashMap<>(args);
			try {
				if (child.type == null)
					reader.readWord();
				else
					childArgs.put(child.name, child.type.parse(reader));
				Command<S> command = walk(child, reader, source, childArgs);
				args.putAll(childArgs);
				return command;
			} catch (CommandSyntaxException e) {
				errors.add(e);
			}
		}
		if (!errors.isEmpty())
			throw errors.stream().max((a, b) -> Integer.compare(a.getCursor(), b.getCursor())).get();
		if (node == root)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader.getString(), start);
		throw new CommandSyntaxException("Incorrect argument for command", reader.getString(), start);
	}
}
