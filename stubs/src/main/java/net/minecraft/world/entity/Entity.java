// Plain stand-in for Minecraft 1.20.1's Entity (not the real thing): position, motion, rotation, a size, persistent data and capabilities; moves by its delta each tick.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

import java.util.UUID;

public abstract class Entity extends CapabilityProvider<Entity> implements net.minecraft.commands.CommandSource {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private int id = nextId++;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround, noGravity, silent, removed, shiftKeyDown, sprinting;
	private int remainingFireTicks, ticksFrozen;
	public float f_19789_;
	public int f_19802_, invulnerableTime;
	public int tickCount;
	public boolean f_19864_;
	private boolean invisible, invulnerable;
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		gatherCapabilities(Entity.class);
	}

	public int m_19879_() {
		return id;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public Component m_5446_() {
		return Component.m_237115_(type.m_20675_());
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
		onGround = false;
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_7678_(double x, double y, double z, float yaw, float pitch) {
		m_6034_(x, y, z);
		yRot = yaw;
		xRot = pitch;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yaw) {
		yRot = yaw;
	}

	public void m_146926_(float pitch) {
		xRot = pitch;
	}

	/** The unit vector of the look, from pitch and yaw. */
	public Vec3 m_20252_(float partialTicks) {
		// partialTicks is ignored and the current pitch and yaw are used, where Minecraft blends
		// from the previous tick's rotation when partialTicks is not 1.
		double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
		return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public Vec3 m_20154_() {
		return m_20252_(1);
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public float m_20205_() {
		return type.width;
	}

	public float m_20206_() {
		return type.height;
	}

	public double m_20188_() {
		return y + m_20206_() * 0.85;
	}

	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, m_20188_(), z);
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20275_(other.x, other.y, other.z));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}

	public void m_20260_(boolean down) {
		shiftKeyDown = down;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	/**
	 * Riding is not modelled: m_20159_ is always false, m_20202_ is always null and m_8127_ does
	 * nothing.
	 */
	public boolean m_20159_() {
		return false;
	}

	public Entity m_20202_() {
		return null;
	}

	public void m_8127_() {
	}

	public boolean m_5825_() {
		return type.fireImmune;
	}

	public void m_20254_(int seconds) {
		if (!m_5825_())
			remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0 && !m_5825_();
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	public int m_146888_() {
		return ticksFrozen;
	}

	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}

	/**
	 * Air, water and lava are not tracked: this setter drops its value, and m_20072_ and m_20077_
	 * always give false.
	 */
	public void m_20301_(int air) {
	}

	public boolean m_20072_() {
		return false;
	}

	public boolean m_20077_() {
		return false;
	}

	public boolean m_5830_() {
		// Any non-air block at eye height counts, where Minecraft tests only suffocating blocks
		// against a small box around the eyes.
		return !level.m_8055_(net.minecraft.core.BlockPos.m_274561_(x, m_20188_(), z)).isAir();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public void m_6074_() {
		m_146870_();
	}

	/** The downward pull per tick, 0.04 for plain entities. */
	protected double getGravity() {
		return 0.04;
	}

	public void m_8119_() {
		// Every entity moves and falls here, where Minecraft's base tick runs only m_6075_ and
		// leaves motion to subclasses.
		m_6075_();
		move();
	}

	public void m_6075_() {
		tickCount++;
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0 && this instanceof LivingEntity)
				m_6469_(DamageSource.of(level, net.minecraft.world.damagesource.DamageTypes.f_268468_, null), 1);
			remainingFireTicks--;
		}
		f_19802_ = Math.max(f_19802_, invulnerableTime);
		if (f_19802_ > 0)
			f_19802_--;
		invulnerableTime = f_19802_;
	}

	/** Moves by the delta, falls unless no-gravity, and stops on the first solid block below. */
	protected void move() {
		Vec3 d = deltaMovement;
		if (!noGravity && !onGround)
			d = d.add(0, -getGravity(), 0);
		if (d.f_82479_ == 0 && d.f_82480_ == 0 && d.f_82481_ == 0)
			return;
		double ny = y + d.f_82480_;
		onGround = false;
		// Only the one block at the destination is tested, with no sweep and no walls, so a fall
		// of over a block per tick can pass a one-block floor; from y 64.2 moving -0.3 onto a
		// solid block at 63, y becomes floor(63.9)+1 = 64.
		if (d.f_82480_ <= 0 && level.m_8055_(net.minecraft.core.BlockPos.m_274561_(x + d.f_82479_, ny, z + d.f_82481_)).m_60815_()) {
			ny = Mth.m_14107_(ny) + 1;
			onGround = true;
			d = new Vec3(d.f_82479_, 0, d.f_82481_);
		}
		if (d.f_82480_ < 0)
			f_19789_ -= d.f_82480_;
		else if (onGround)
			f_19789_ = 0;
		x += d.f_82479_;
		y = ny;
		z += d.f_82481_;
		double drag = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(Math.abs(d.f_82479_ * drag) < 0.003 ? 0 : d.f_82479_ * drag, d.f_82480_ * 0.98, Math.abs(d.f_82481_ * drag) < 0.003 ? 0 : d.f_82481_ * drag);
	}

	public CompoundTag m_20240_(CompoundTag tag) {
		// Position, rotation and UUID are written as strings rather than Minecraft's number lists
		// and int-array UUID, motion and fire are left out, and m_20258_ reads back only this
		// form.
		tag.m_128359_("Pos", x + " " + y + " " + z);
		tag.m_128359_("Rotation", yRot + " " + xRot);
		tag.m_128359_("UUID", uuid.toString());
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		tag.m_128365_("ForgeCaps", serializeCaps());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		String[] p = tag.m_128461_("Pos").split(" "), r = tag.m_128461_("Rotation").split(" ");
		m_6034_(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]));
		yRot = Float.parseFloat(r[0]);
		xRot = Float.parseFloat(r[1]);
		uuid = UUID.fromString(tag.m_128461_("UUID"));
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		deserializeCaps(tag.m_128469_("ForgeCaps"));
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	public void m_213846_(Component message) {
	}

	@Override
	public String toString() {
		return "#" + id + " " + EntityType.m_20613_(type) + (this instanceof net.minecraft.world.entity.player.Player ? " " + m_5446_().getString() : "") + String.format(java.util.Locale.ROOT, " at %.2f %.2f %.2f", x, y, z);
	}

	public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	/** The attached capability data, as saved. */
	public String showCaps() {
		return serializeCaps().toString();
	}

	/** Announces the entity on the console as it appears. */
	public void announce() {
		Main.print("[" + this + "]");
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/** Invulnerable: hurt by nothing but /kill. */
	public boolean m_20147_() {
		return invulnerable;
	}
	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public Vec3 getLookAngle() { return m_20154_(); }
	public void setSilent(boolean silent) { m_20225_(silent); }
	public void setDeltaMovement(Vec3 v) { m_20256_(v); }
	public Entity getVehicle() { return m_20202_(); }
	public void discard() { m_146870_(); }
	public double distanceToSqr(Vec3 v) { return m_20238_(v); }
	public void teleportTo(double x, double y, double z) { m_6021_(x, y, z); }
	public void setPos(double x, double y, double z) { m_6034_(x, y, z); }
	public void setNoGravity(boolean noGravity) { m_20242_(noGravity); }
	public float getYRot() { return m_146908_(); }
	public float getXRot() { return m_146909_(); }
	public EntityType<?> getType() { return m_6095_(); }
	public double getEyeY() { return m_20188_(); }
	public void setSecondsOnFire(int seconds) { m_20254_(seconds); }
	public Component getDisplayName() { return m_5446_(); }
	public boolean hurt(DamageSource source, float amount) { return m_6469_(source, amount); }
}
