/*
 * Distance from method_5858 is squared. The eye point is always 1.62 above the position and the
 * width is always 0.6, whatever the type.
 */
package net.minecraft;

/** Stand-in for Minecraft's entity (class_1297): a type, a world, a position and a look; tick() does nothing of its own. */
public class class_1297 {
	public final class_1299<?> type;
	public int field_6008;
	public class_243 look = new class_243(0, 0, 1);
	protected final class_1937 world;
	protected boolean removed;
	private class_243 pos = new class_243(0, 0, 0);

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public void tick() {
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_243 method_19538() {
		return pos;
	}

	public void method_33574(class_243 pos) {
		this.pos = pos;
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
	}

	public class_243 method_33571() {
		return pos.method_1019(new class_243(0, 1.62, 0));
	}

	public class_243 method_5828(float tickDelta) {
		return look;
	}

	public float method_17681() {
		return 0.6f;
	}

	public double method_5858(class_1297 other) {
		class_243 d = other.pos.method_1020(pos);
		return d.field_1352 * d.field_1352 + d.field_1351 * d.field_1351 + d.field_1350 * d.field_1350;
	}

	public void method_31472() {
		removed = true;
		world.entities.remove(this);
	}

	@Override
	public String toString() {
		return type.toString();
	}
}
