// Stand-in for the drawing library's trace (no registry serves the library): the points a plotting
// panel draws in its colour.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class InteractiveTrace {
	/** At most this many points are kept, the oldest dropped first; 0 keeps them all. */
	public int maxpoints;
	/** A point equal to the last one is not added again. */
	public boolean norepeat;
	public boolean connected;
	public Color color = Color.BLACK;
	private final List<double[]> points = new ArrayList<>();

	public void addPoint(double x, double y) {
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (norepeat && last != null && last[0] == x && last[1] == y) return;
		points.add(new double[] { x, y });
		while (maxpoints > 0 && points.size() > maxpoints) points.remove(0);
	}

	public void clear() { points.clear(); }

	public List<double[]> getPoints() { return points; }
}
