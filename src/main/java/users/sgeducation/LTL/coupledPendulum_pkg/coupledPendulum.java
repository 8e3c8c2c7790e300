package users.sgeducation.LTL.coupledPendulum_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * coupledPendulum Model: two pendulums whose rods are joined by a spring. The pivots stand at
 * (0, y1, zmax) and (0, y2, zmax); each bob swings in its x-z plane at the angle c from the vertical.
 */
public class coupledPendulum extends Model {

	public double range, xmin, xmax, ymin, ymax, zmin, zmax; // the view's box
	public double t, dt, size, pi;
	public double L; // distance from each pivot down its rod to the spring's end
	public double g, k, d, k2, m; // gravity, spring constant, distance between the pivots, k/m, bob mass
	public int npt; // points the angle traces keep
	public double L1, x1, y1, z1, c1, w1, vx1, vy1, vz1, v1; // pendulum 1: rod length, bob, angle, angular velocity, velocity
	public double L2, x2, y2, z2, c2, w2, vx2, vy2, vz2, v2; // pendulum 2 likewise

	private final LauncherApplet _applet;

	public static void main(String[] _args) {
		SwingUtilities.invokeLater(new Runnable() { public void run() { new coupledPendulum(); } });
	}

	public coupledPendulum() {
		this(null);
	}

	/**
	 * The way in for a launcher that hosts the model; null runs it as an application.
	 */
	public coupledPendulum(LauncherApplet _applet) {
		this._applet = _applet;
		new coupledPendulumSimulation(this, null, null, null, true);
	}

	public boolean _isApplet() {
		return _applet != null;
	}

	@Override
	public LauncherApplet _getApplet() {
		return _applet;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	@Override
	public void _resetModel() {
		range = 1;
		// The view's box is a cube of side 2 * range centred on the origin, so both pivots hang
		// from its top face at zmax = 1.
		xmin = ymin = zmin = -range;
		xmax = ymax = zmax = range;
		pi = Math.PI;
		t = 0;
		dt = 0.05;
		size = 0.1;
		npt = 1000;
		g = 9.8;
		m = 1;
		k = 4;
		d = 1;
		L = 0.8;
		// The pivots sit d apart, one on each side of y = 0: with d = 1 they are at -0.5 and 0.5.
		y1 = -d / 2;
		y2 = d / 2;
		L1 = L2 = 1.5;
		// Only pendulum 1 starts out displaced, by pi/12 (15 degrees), so the spring has a swing
		// to pass across to pendulum 2.
		c1 = pi / 12;
		c2 = 0;
		w1 = w2 = 0;
		// Run this last: _step reads k2 through _rate, and the view reads the bob places.
		_computeDerived();
	}

	/**
	 * One fourth-order Runge-Kutta step of dt on (c1, w1, c2, w2).
	 */
	@Override
	public void _step() {
		double[] state = { c1, w1, c2, w2 };
		// With h = 0 the rate argument has no effect, so passing state again gives the rate at the
		// state itself.
		double[] r1 = _rate(state, state, 0);
		double[] r2 = _rate(state, r1, dt / 2);
		double[] r3 = _rate(state, r2, dt / 2);
		double[] r4 = _rate(state, r3, dt);
		// Weights 1, 2, 2, 1 over 6 form the classical Runge-Kutta mean of the four slopes.
		for (int i = 0; i < state.length; i++) state[i] += dt / 6 * (r1[i] + 2 * r2[i] + 2 * r3[i] + r4[i]);
		c1 = state[0];
		w1 = state[1];
		c2 = state[2];
		w2 = state[3];
		t += dt;
		_computeDerived();
	}

	/**
	 * The rates of (c1, w1, c2, w2) at state + h * rate.
	 */
	private double[] _rate(double[] state, double[] rate, double h) {
		// These locals shadow the fields, so trial states never touch the model's own angles.
		double c1 = state[0] + h * rate[0], w1 = state[1] + h * rate[1], c2 = state[2] + h * rate[2], w2 = state[3] + h * rate[3];
		// The spring's stretch along x is L * (sin c2 - sin c1). Dividing its torque by m * L1^2
		// gives k2 * stretch / L * (L / L1)^2 * cos c1. The force on pendulum 2 is equal and
		// opposite.
		double spring = k2 * (Math.sin(c2) - Math.sin(c1));
		return new double[] { w1, -g / L1 * Math.sin(c1) + spring * (L / L1) * (L / L1) * Math.cos(c1),
				w2, -g / L2 * Math.sin(c2) - spring * (L / L2) * (L / L2) * Math.cos(c2) };
	}

	/**
	 * The bobs' places and velocities from the angles; k2 from k and m.
	 */
	@Override
	public void _computeDerived() {
		// With the defaults, k2 = 4 / 1 = 4.
		k2 = k / m;
		x1 = L1 * Math.sin(c1);
		// z is measured down from the pivots' height. At c1 = 0 and L1 = 1.5 the bob is at 1 - 1.5
		// = -0.5.
		z1 = zmax - L1 * Math.cos(c1);
		vx1 = L1 * w1 * Math.cos(c1);
		// Each bob moves only in its own x-z plane, so vy is always 0.
		vy1 = 0;
		vz1 = L1 * w1 * Math.sin(c1);
		v1 = Math.sqrt(vx1 * vx1 + vy1 * vy1 + vz1 * vz1);
		x2 = L2 * Math.sin(c2);
		z2 = zmax - L2 * Math.cos(c2);
		vx2 = L2 * w2 * Math.cos(c2);
		vy2 = 0;
		vz2 = L2 * w2 * Math.sin(c2);
		v2 = Math.sqrt(vx2 * vx2 + vy2 * vy2 + vz2 * vz2);
	}

	public void _method_for_playPauseButton_actionOn() {
		_simulation.play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_simulation.pause();
	}

	public void _method_for_resetButton_action() {
		_simulation.reset();
	}

	public double _method_for_segment3D_sizeZ() {
		// This is negative because the bob hangs below its pivot.
		return z1 - zmax;
	}

	public double _method_for_segment3D2_sizeZ() {
		return z2 - zmax;
	}

	/**
	 * The spring runs from the point L along rod 1 to the matching point on rod 2.
	 */
	public double _method_for_spring3D_x() {
		return L * Math.sin(c1);
	}

	public double _method_for_spring3D_z() {
		return zmax - L * Math.cos(c1);
	}

	public double _method_for_spring3D_sizeX() {
		return L * (Math.sin(c2) - Math.sin(c1));
	}

	public double _method_for_spring3D_sizeY() {
		return y2 - y1;
	}

	public double _method_for_spring3D_sizeZ() {
		return L * (Math.cos(c1) - Math.cos(c2));
	}

	public double _method_for_spring3D_radius() {
		return size / 2;
	}

	public double _method_for_energy1trace_y() {
		// This is kinetic energy only; the potential energy is not included.
		return m * v1 * v1 / 2;
	}

	public double _method_for_energy2trace_y() {
		return m * v2 * v2 / 2;
	}
}
