/*
 * Keeps a shared list of named abilities, each of which can be held by one player UUID, and
 * persists that state as comma-joined name="value" strings through the save and load procedures.
 * Common setup fills the list, and server start reads the saved taken, offline-timer and blacklist
 * data back into it. On every qualifying server tick, countAbility advances each held ability's
 * offline counter and frees abilities whose holder stayed away past a game-rule limit. A player
 * who logs in holding an ability that was freed meanwhile loses it.
 */
package net.mcreator.mpc;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import net.mcreator.mpc.init.MpcModGameRules;
import net.mcreator.mpc.network.MpcModVariables;
import net.mcreator.mpc.procedures.AbilityLostProcedureProcedure;
import net.mcreator.mpc.procedures.GetAllOfflineTimersStringProcedure;
import net.mcreator.mpc.procedures.GetAllTakenAbilitiesStringProcedure;
import net.mcreator.mpc.procedures.GetBlacklistedAbilitiesProcedure;
import net.mcreator.mpc.procedures.SaveIsTakenProcedure;
import net.mcreator.mpc.procedures.SaveOfflineTimerProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrystalAbilities 
{
	/**
	 * Shared random source used only by giveAvailableAbility to pick a free slot.
	 */
	private static Random rng = new Random();

	/**
	 * Non-static inner class, so entries can only be created through a CrystalAbilities instance,
	 * which is why the constructor does the registering. An empty playerUUID means nobody holds
	 * the ability.
	 */
	public class CrystalAbility
	{
		private String registeredName;
		private String title;
		private String playerUUID = "";
		private int timePlayerOffline = 0;
		private boolean isTaken = false;
		private boolean isBlacklisted = false;
		public CrystalAbility(String registeredName, String title)
		{
			this.registeredName = registeredName;
			this.title = title;
		}
		public String getName() {return this.registeredName;}
		public String getTitle() {return this.title;}
		public String getPlayerUUID() {return this.playerUUID;}
		public int getTimePlayerOffline() {return this.timePlayerOffline;}
		public boolean getIsTaken() {return this.isTaken;}
		public boolean getIsBlacklisted() {return this.isBlacklisted;}
		
		public void setPlayerUUID(String uuid) 
		{
			this.playerUUID = uuid;
			// isTaken is recomputed here, so setPlayerUUID("") also clears it. setIsTaken can
			// still leave the two out of step, which is why the queries check both.
			this.isTaken = !playerUUID.isBlank();// if UUID is set and not blank, then ability is taken
		}
		public void setTimePlayerOffline(int newTime) {this.timePlayerOffline = newTime;}
		public void setIsTaken(boolean newIsTaken) {this.isTaken = newIsTaken;}
		public void setIsBlacklisted(boolean newIsBlacklisted) {this.isBlacklisted = newIsBlacklisted;}
		
		@Override
		public String toString()
		{
			return registeredName + "\t\t\tTimeOffline: " + this.timePlayerOffline + "\tUUID:" + this.playerUUID;
		}
		
	}
	
	/**
	 * The order of this list is the index order that loadIsTaken and loadOfflineTimers use to
	 * match saved records, so it must match the order used when the data was saved.
	 */
	private static ArrayList<CrystalAbility> allAbilities = new ArrayList<CrystalAbility>();
	
	/**
	 * Inserting a new ability in the middle of this list shifts which saved record each later
	 * ability reads back, because the load methods match records by position. addAbility ignores
	 * repeated names, so building a second instance adds nothing.
	 */
	public CrystalAbilities()
	{
		addAbility("fire", "ability.mpc.fire");
		addAbility("explosion", "ability.mpc.explosion");
		addAbility("ice", "ability.mpc.ice");
		addAbility("static_shock", "ability.mpc.static_shock");
		addAbility("arrow", "ability.mpc.arrow");
		addAbility("water", "ability.mpc.water");
		addAbility("soap_bubble", "ability.mpc.soap_bubble");
		addAbility("life_steal", "ability.mpc.life_steal");
		addAbility("berserking","ability.mpc.berserking");
		addAbility("shadow_demon","ability.mpc.shadow_demon");
		addAbility("lightness","ability.mpc.lightness");
		addAbility("swordsman","ability.mpc.swordsman");
		addAbility("wind","ability.mpc.wind");
		addAbility("lightning","ability.mpc.lightning");
		addAbility("cooker","ability.mpc.cooker");
		addAbility("black_hole","ability.mpc.black_hole");
		addAbility("bone_meal","ability.mpc.bone_meal");
		addAbility("healer","ability.mpc.healer");
		addAbility("shield","ability.mpc.shield");
		addAbility("smoke","ability.mpc.smoke");
		addAbility("spatial","ability.mpc.spatial");
		addAbility("weather","ability.mpc.weather");
		addAbility("lava","ability.mpc.lava");
		addAbility("sandstorm","ability.mpc.sandstorm");
		addAbility("atomic","ability.mpc.atomic");
		addAbility("mining","ability.mpc.mining");
	}
	
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) 
	{ 
		// The instance itself is thrown away; only its side effect on the static list matters.
		new CrystalAbilities();
	}
		
	@Mod.EventBusSubscriber
	private static class ForgeBusEvents 
	{
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
			// Restores holders first, then timers, then blacklist flags. All three overwrite the
			// in-memory state built at setup.
			loadIsTaken(event.getServer().m_129783_());
			loadOfflineTimers(event.getServer().m_129783_());
			loadIsBlacklisted(event.getServer().m_129783_());
		}

		@SubscribeEvent
		public static void serverTick(TickEvent.ServerTickEvent event) {
			// Counts only at the END phase and only when m_129921_() is a multiple of 20. Each
			// offline counter therefore rises by one per such tick.
			if (event.phase == TickEvent.Phase.END && event.getServer().m_129921_() % 20 == 0)
				countAbility(event.getServer().m_129783_());
		}

		@SubscribeEvent
		public static void playerLogin(PlayerEvent.PlayerLoggedInEvent event) {
			// An ability released while the player was away (offline expiry) is lost at login.
			Player player = event.getEntity();
			player.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// A stored ability the player no longer owns (freed while away, or given to
				// someone else) is removed. "none" is skipped because it is not a registered name.
				if (!capability.crystal_ability.equals("none") && !doesPlayerOwnAbility(player.m_20149_(), capability.crystal_ability)) {
					AbilityLostProcedureProcedure.execute(player);
					capability.crystal_ability = "none";
					capability.syncPlayerVariables(player);
				}
			});
		}
	}
	
	private void addAbility(String name, String title)
	{
		if(doesAbilityExist (name))return;
		allAbilities.add(new CrystalAbility(name, title));
	}
	
	public static void countAbility(LevelAccessor world)
	{
		// A zero or negative game-rule value disables expiry entirely, and the timers are then
		// neither advanced nor saved.
		int daysThreshold = world.m_6106_().m_5470_().m_46215_(MpcModGameRules.DAYS_PLAYER_HAS_ABILITY_OFFLINE);
		if(daysThreshold <= 0) 
		{
			return;
		}
		
		for(CrystalAbility item : allAbilities)
		{
			if(isAbilityTaken(item.getName()))
			{
				//If the player is currently online, then it won't count as "offline timer"
				if(ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(UUID.fromString(item.getPlayerUUID())) == null)
				{
					item.setTimePlayerOffline (item.getTimePlayerOffline() + 1);
				}else
				{
					item.setTimePlayerOffline(0);
				}
				// The counter is treated as seconds. With a threshold of 2, the ability is freed
				// once the counter passes 172800 (2×24×60×60), that is, at 172801.
				double daysOffline =  (((item.getTimePlayerOffline() / 60.0 / 60.0) / 24.0));
				 
				if(daysOffline > daysThreshold)
					makeAbilityAvailable(world, item.getName());
			}else
			{
				item.setTimePlayerOffline(0);
			}
		}
		// Saves after every pass, even when no counter changed.
		saveOfflineTimer(world);
	}
	
	public static boolean isAbilityTaken(String ability)
	{
		// An entry counts as taken only if the flag is set and a UUID is stored.
		for(CrystalAbility item : allAbilities) //Has a name of the ability, is taken, has a PlayerUUID registered with the ability
			if(item.registeredName.equals(ability) && item.getIsTaken() && !item.getPlayerUUID().isBlank())
				return true;//returns when name mathches
		return false;
	}
	
	public static boolean isAbilityBlacklisted(String ability)
	{
		for(CrystalAbility item : allAbilities)
			if(item.registeredName.equals(ability) && item.getIsBlacklisted())
				return true;//returns when name mathches
		return false;
	}
	
	public static boolean doesPlayerOwnAbility(String playerUUID, String name)
	{
		if(!doesAbilityExist (name))return false;
        for(CrystalAbility ca : allAbilities)
		{
			// The first entry with a matching name decides the result.
			if( ca.getName().equals (name) )
				return ca.getPlayerUUID().equals(playerUUID);
		}
        return false;
	}
	
	public static boolean areAllAbilitiesTaken()
	{
		int counter = 0;
		for(CrystalAbility ability : allAbilities)
		{
			// With an empty list, the counter and the size are both 0, so this reports everything
			// as taken.
			if(ability.getIsTaken() && !ability.getPlayerUUID().isBlank())
				counter++;
		}
		if(counter == allAbilities.size())
			return true;
		else
			return false;
	}
	
	public static boolean doesAbilityExist(String name) 
	{
		for(CrystalAbility ca : allAbilities)
		{
			if(ca.registeredName.equals(name))
				return true;
		}	
		return false;
	}
	
	public static String giveAvailableAbility(LevelAccessor world, String playerUUID)
	{
		if(areAllAbilitiesTaken())return "";//checks if there's any ability not taken yet
		//the loop below only ends if some ability is neither taken nor blacklisted
		boolean anyAvailable = false;
		for(CrystalAbility ability : allAbilities)
			if(!ability.getIsTaken() && !ability.getIsBlacklisted())
				anyAvailable = true;
		if(!anyAvailable)return "";
		int index = 0;
		do
		{
			// Rejection sampling: picks random indexes until it hits one that is neither taken nor
			// blacklisted.
			index = rng.nextInt (allAbilities.size());
		}while(allAbilities.get(index).getIsTaken() || allAbilities.get(index).getIsBlacklisted());//keeps trying until it gets a nontaken ability
		allAbilities.get(index).setIsTaken (true);
		// setPlayerUUID recomputes isTaken, so a blank playerUUID would leave the ability free
		// despite the previous line.
		allAbilities.get(index).setPlayerUUID (playerUUID);
		saveIsTaken(world);
		return allAbilities.get(index).getName();
	}

	public static String giveSpecificAbility(LevelAccessor world, String playerUUID, String name, boolean considerBlacklist)
	{
		// Returns "" for an unknown, already held, or (when considerBlacklist is true) blacklisted
		// name. Passing false lets a blacklisted ability be assigned.
		if(!doesAbilityExist (name) || isAbilityTaken(name) || (isAbilityBlacklisted(name) && considerBlacklist)) return "";
		
		int index = 0;
		// The default index 0 is never used wrongly, because existence was checked above.
		for(int i = 0; i < allAbilities.size(); ++i)
		{
			if(allAbilities.get(i).getName().equals (name))
			{
				index = i;
				break;
			}
		}
		allAbilities.get(index).setIsTaken(true);
		allAbilities.get(index).setPlayerUUID(playerUUID);
		saveIsTaken(world);
		return allAbilities.get(index).getName();
	}
	
	public static void makeAbilityAvailable(LevelAccessor world, String name)
	{
		if(!doesAbilityExist (name))return;
		//finds abilities with match names
		int index = 0;
		for(int i = 0; i < allAbilities.size(); ++i)
		{
			if(allAbilities.get(i).getName().equals (name))
			{
				index = i;
				break;
			}
		}
		//sets it to not taken and removes any remaining PlayerUUIDs
		allAbilities.get(index).setIsTaken(false);
		allAbilities.get(index).setPlayerUUID("");
		// The offline counter is zeroed here. makeAllAbilitiesAvailable leaves counters alone, and
		// the next countAbility pass zeroes them for free entries.
		allAbilities.get(index).setTimePlayerOffline(0);
		saveIsTaken(world);
	}
	
	public static void makeAllAbilitiesAvailable(LevelAccessor world)
	{
		for(int i = 0; i < allAbilities.size(); ++i)
		{
			allAbilities.get(i).setIsTaken(false);
			allAbilities.get(i).setPlayerUUID("");
		}
		saveIsTaken(world);
	}
	
	public static String getTitleFromName(String name) 
	{
		for(CrystalAbility ca : allAbilities)
			if(ca.registeredName.equals(name))
				return ca.getTitle();
		// Placeholder returned for names not in the list.
		return "[UNKNOWN_ABILITY]";
	}
	
	public static void setIsTakenByName(String name, boolean isTaken) 
	{
		if(!doesAbilityExist (name))return;
		for(CrystalAbility ca : allAbilities)
		{
			if(ca.registeredName.equals(name))
			{
				// Only the flag changes: the stored UUID stays, and nothing is saved.
				ca.setIsTaken(isTaken);
				return;
			}
		}
	}

	public static void printAbilities()
	{
		for(CrystalAbility ca : allAbilities)
			MpcMod.LOGGER.info(ca.toString());
	}

	public static String getTakenAbilitiesStr()
	{
		String str = "";
		int i = 0;
		for(CrystalAbility ca : allAbilities)
		{
			// Status is judged only by whether a UUID is stored, and uses the § colour codes. A
			// newline follows every odd index, so entries appear two per line.
			str += ca.getName() + " = " + (ca.getPlayerUUID().isEmpty()? "§aFree" : "§cTaken") + "§r        " + (i % 2 == 1? "\n" : ""); 
			++i;
		}
		return str;
	}
	
	public static void saveIsTaken(LevelAccessor world)
	{
		String strToSave = "";
		//each record is in: registered_name="playerUUID"
		for(CrystalAbility ca : allAbilities)
			strToSave = strToSave + ca.getName().replaceAll (" ", "") + "=\"" + ca.getPlayerUUID() + "\"" + ",";
		// Drops the trailing comma. An empty list saves "".
		if(strToSave.endsWith (","))
			strToSave = strToSave.substring (0, strToSave.length() - 1);
		SaveIsTakenProcedure.execute (world, strToSave);
	}
	
	public static void saveOfflineTimer(LevelAccessor world)
	{
		String strToSave = "";
		//each record is in: registered_name="offlineTimer"
		for(CrystalAbility ca : allAbilities)
			strToSave = strToSave + ca.getName().replaceAll (" ", "") + "=\"" + ca.getTimePlayerOffline() + "\"" + ",";
		if(strToSave.endsWith (","))
			strToSave = strToSave.substring (0, strToSave.length() - 1);
		SaveOfflineTimerProcedure.execute (world, strToSave);
	}
	
	public static boolean getSavedIsTaken(String name, LevelAccessor world)
	{
		String list = GetAllTakenAbilitiesStringProcedure.execute(world);
		
		list = list.replaceAll (" ", "");//makes it so that there's no spaces in
		String[] arrList = list.split(",");
				
		for(String item : arrList) //a record is taken when it holds a UUID: name="uuid"
			if(item.startsWith (name + "=") && !item.equals (name + "=\"\""))
				return true;
		return false;
	}
	
	public static void loadIsTaken(LevelAccessor world)
	{
		String list = GetAllTakenAbilitiesStringProcedure.execute(world);
		list = list.replaceAll (" ", "");//makes it so that there's no spaces in
		String[] arrList = list.split(",");
		String uuid;
		for(int i = 0; i < allAbilities.size(); ++i)
		{
			// Index 1 of the split is the quoted UUID. A missing record or a missing '=' yields
			// "", so the ability loads as free.
			try {uuid = arrList[i].split("=")[1];//gets the last part of the split string that is in valid format "ability=uuid"
			}catch(ArrayIndexOutOfBoundsException e){uuid = "";}
			// An empty quoted value "" is not blank, so this may set taken. The next line strips
			// the quotes and, through setPlayerUUID, recomputes the flag correctly, so that line
			// must come second.
			allAbilities.get(i).setIsTaken(!uuid.isBlank());
			allAbilities.get(i).setPlayerUUID ( uuid.replace("\"", "") );
		}
	}
	
	public static void loadOfflineTimers(LevelAccessor world)
	{
		String list = GetAllOfflineTimersStringProcedure.execute(world);
		list = list.replaceAll (" ", "");//makes it so that there's no spaces in
		String[] arrList = list.split(",");
		int timer = 0;
		for(int i = 0; i < allAbilities.size(); ++i)
		{
			try 
			{
				// Quotes are removed before parsing. A missing record or a non-numeric value gives
				// 0.
				timer = Integer.parseInt( arrList[i].split("=")[1].replaceAll("\"", "") );//gets the last part of the split string
			}catch(ArrayIndexOutOfBoundsException e){timer = 0;}
			catch(NumberFormatException e) {timer = 0;}
			allAbilities.get(i).setTimePlayerOffline ( timer );
		}
	}
	
	public static void loadIsBlacklisted(LevelAccessor world)
	{
		String list = GetBlacklistedAbilitiesProcedure.execute(world);
		
		list = list.replaceAll (" ", "");//makes it so that there's no spaces in
		String[] arrList = list.split(",");
		
		// Clears every flag first, so names dropped from the saved blacklist become usable again.
		for(int i = 0; i < allAbilities.size(); ++i)
			allAbilities.get(i).setIsBlacklisted (false);
		
		// The blacklist holds bare names that must match exactly after spaces are removed. Unknown
		// names are ignored.
		for(String item : arrList)
			for(int i = 0; i < allAbilities.size(); ++i )
				if(item.equals ( allAbilities.get(i).getName() )) 
				{
					allAbilities.get(i).setIsBlacklisted (true);
					break;
				}
	}
}
