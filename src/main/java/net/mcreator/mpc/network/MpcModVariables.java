/*
 * Keeps each player's crystal ability state in a Forge capability. A provider attaches one
 * PlayerVariables to every Player, saves it as NBT with the entity and copies it across on clone.
 * Server-side login, respawn and dimension-change events send the whole record to that player's
 * client, where the sync handler overwrites the local copy. The writeNBT and readNBT layout serves
 * saving, cloning and syncing alike, so any new field must go into both methods.
 */
package net.mcreator.mpc.network;

import java.util.function.Supplier;

import net.mcreator.mpc.CrystalAbilities;
import net.mcreator.mpc.MpcMod;
import net.mcreator.mpc.init.MpcModGameRules;
import net.mcreator.mpc.procedures.AbilityLostProcedureProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MpcModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MpcMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the logical server sends. If the capability is missing, the orElse fallback
			// sends a fresh default record instead.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Resends after respawn, because clonePlayer changes the record without syncing it.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities must be revived before reading. Otherwise
			// getCapability finds nothing and the default record would be copied instead.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies every field by a round trip through NBT, so energy, cooldowns and the ability
			// all carry over.
			clone.readNBT(original.writeNBT());
			LevelAccessor world = event.getEntity().m_9236_();
			// Dying releases the ability for others unless the keepCrystalAbility rule holds.
			if (event.isWasDeath() && !world.m_6106_().m_5470_().m_46207_(MpcModGameRules.KEEP_CRYSTAL_ABILITY) && !original.crystal_ability.equals("none")) {
				// The ability is released first, then the lost procedure runs on the old player,
				// and only the clone's copy is reset. For example, with the rule off and ability
				// "fire", a death frees fire and the respawned player holds "none".
				CrystalAbilities.makeAbilityAvailable(world, original.crystal_ability);
				AbilityLostProcedureProcedure.execute(event.getOriginal());
				clone.crystal_ability = "none";
			}
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attaches on both sides under the key mpc:player_variables; other entities get none.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("mpc", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always hands out the same record, so edits made through getCapability are what
		 * serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * The text "none" marks a player without an ability; the activate procedures compare this
		 * field to their own ability name.
		 */
		public String crystal_ability = "none";
		/**
		 * Each cast subtracts its cost from this, except for creative players.
		 */
		public double crystalEnergy = 100.0;
		public double maxCrystalEnergy = 100.0;
		/**
		 * A cast needs this to be exactly 0. Casting sets it to maxNormalCooldown, or
		 * maxHeavyCooldown for a heavy cast: 3.0 or 6.0 with the defaults.
		 */
		public double normalCooldown = 0;
		public double maxNormalCooldown = 3.0;
		public double maxHeavyCooldown = 6.0;
		public boolean isHeavyAbility = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends only to this one player and only from the server; any entity that is not a
			// ServerPlayer gets nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				MpcMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("crystal_ability", crystal_ability);
			nbt.m_128347_("crystalEnergy", crystalEnergy);
			nbt.m_128347_("maxCrystalEnergy", maxCrystalEnergy);
			nbt.m_128347_("normalCooldown", normalCooldown);
			nbt.m_128347_("maxNormalCooldown", maxNormalCooldown);
			nbt.m_128347_("maxHeavyCooldown", maxHeavyCooldown);
			nbt.m_128379_("isHeavyAbility", isHeavyAbility);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// Expects a CompoundTag; any other tag type throws ClassCastException. A key absent
			// from the tag reads back as 0 or false, not as the field defaults above.
			CompoundTag nbt = (CompoundTag) Tag;
			crystal_ability = nbt.m_128461_("crystal_ability");
			crystalEnergy = nbt.m_128459_("crystalEnergy");
			maxCrystalEnergy = nbt.m_128459_("maxCrystalEnergy");
			normalCooldown = nbt.m_128459_("normalCooldown");
			maxNormalCooldown = nbt.m_128459_("maxNormalCooldown");
			maxHeavyCooldown = nbt.m_128459_("maxHeavyCooldown");
			isHeavyAbility = nbt.m_128471_("isHeavyAbility");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes the compound tag that buffer wrote and loads it through readNBT.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acts only when received on the client. The local player's record is replaced
				// from a fresh tag, and nothing happens if that player lacks the capability.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
