/*
 * For each entity matched by the "entities" argument, takes the stack from m_21205_(), or
 * ItemStack.f_41583_ for a non-living entity. When that stack's item passes m_41472_(), it stores
 * the rounded "ce" value under the "crystalEnergyContain" tag and broadcasts a confirmation;
 * otherwise it broadcasts an error. Both messages go through world.m_7654_().m_6846_().m_240416_,
 * and only when world.m_5776_() is false and m_7654_() is non-null. A CommandSyntaxException from
 * reading the arguments ends the whole loop.
 */
package net.mcreator.mpc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CrystalEnergyProcedureProcedure {
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
        try {
            // Resolving the selector can throw CommandSyntaxException, which is caught at the end,
            // so a bad selector ends the command before any entity is handled.
            for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entities")) {
                // Non-living entities are tested against ItemStack.f_41583_ instead of being
                // skipped, so they reach one of the two branches like any other entity.
                if ((entityiterator instanceof LivingEntity _entGetArmor
                        ? _entGetArmor.m_21205_()
                        : ItemStack.f_41583_).m_41720_().m_41472_()) {
                    (entityiterator instanceof LivingEntity _entGetArmor
                            ? _entGetArmor.m_21205_()
                            : ItemStack.f_41583_).m_41784_()
                            .m_128347_("crystalEnergyContain",
                                    (Math.round(DoubleArgumentType.getDouble(arguments, "ce"))));
                    // One message is sent per matching entity, so a selector that hits three
                    // entities holding qualifying stacks sends three lines.
                    if (!world.m_5776_() && world.m_7654_() != null) {
                        // The "####" pattern prints the rounded long with no grouping separator or
                        // decimals: 1234.4 shows as 1234 and 12345 as 12345.
                        world.m_7654_().m_6846_()
                                .m_240416_(Component
                                        .m_237113_("§7[Inserted "
                                                + new DecimalFormat("####")
                                                        .format(Math.round(DoubleArgumentType.getDouble(arguments, "ce")))
                                                + " CE into food item.]"), false);
                    }
                } else {
                    // The error is also sent once per entity that fails the test, and the loop
                    // goes on to the next entity instead of stopping.
                    if (!world.m_5776_() && world.m_7654_() != null) {
                        world.m_7654_().m_6846_()
                                .m_240416_(
                                        Component.m_237113_("§7[Error: Item held in main hand must be a food item.]"),
                                        false);
                    }
                }
            }
        } catch (CommandSyntaxException e) {
            // The failure is printed and reported to the command source.
            e.printStackTrace();
            arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
        }
    }
}
