// Stand-in for the simulation library's connection to a learning-platform server, which is not
// rebuilt: it keeps the launcher and the simulation it was made for.
package org.colos.ejs.library;

public class MoodleConnection {
	public final LauncherApplet launcher;
	public final Simulation simulation;

	public MoodleConnection(LauncherApplet launcher, Simulation simulation) {
		this.launcher = launcher;
		this.simulation = simulation;
	}
}
