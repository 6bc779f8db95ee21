// Stand-in for the Bukkit API: a position that add and subtract move in place.
package org.bukkit;

public class Location {
	private double x;
	private double y;
	private double z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Location subtract(double x, double y, double z) {
		return add(-x, -y, -z);
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
