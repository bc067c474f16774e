/*
 * Answers a model condition as always true and reads no state.
 */
package net.mcreator.mpc.procedures;

public class SoapBubbleEntityTransparentEntityModelConditionProcedure {
	public static boolean execute() {
		return true;
	}
}
