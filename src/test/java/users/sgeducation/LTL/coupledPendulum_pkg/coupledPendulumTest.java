/*
 * Each test builds a fresh model and reads its view, then drives the run the way a user would:
 * button clicks and slider moves on the event thread, with pauses in between so that frames can
 * run. The checks compare the model's fields with the view's variables and elements. The beat test
 * is the exception: it steps the model directly and checks the physics against the normal-mode
 * frequencies.
 */
package users.sgeducation.LTL.coupledPendulum_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.junit.Test;

/**
 * Each job driven as a user drives it: through the window's own buttons and sliders.
 */
public class coupledPendulumTest {
	private coupledPendulum model;
	private coupledPendulumView view;

	/** Builds the model on the event thread, as main does, with a launcher or none. */
	private void open(LauncherApplet launcher) throws Exception {
		// invokeAndWait blocks until the constructor has finished on the event thread, so model
		// and its view are both set before any test reads them.
		SwingUtilities.invokeAndWait(() -> model = new coupledPendulum(launcher));
		view = (coupledPendulumView) model._view;
	}

	private static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	@Test
	public void startOpensTheWindowPausedWithTheModelsValues() throws Exception {
		open(null);
		assertTrue(view.drawingFrame.isShowing());
		assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel3D, view.drawingFrame));
		assertTrue(SwingUtilities.isDescendingFrom(view.energyPlottingPanel, view.drawingFrame));
		assertTrue(model._simulation.isPaused());
		assertEquals("play", view.playPauseButton.getText());
		assertEquals(0, view.getDouble("t"), 0);
		assertEquals(Math.PI / 12, view.getDouble("c1"), 1e-12);
		assertEquals(1.5, view.length1Slider.getDoubleValue(), 1e-3);
		assertEquals(model.x1, view.particle3D.x, 1e-12);
		assertEquals(model.z1 - model.zmax, view.segment3D.sizeZ, 1e-12);
		// The single point comes from the view update made at start.
		assertEquals(1, view.tracec1.getPoints().size());
	}

	@Test
	public void withEqualLengthsTheSwingPassesToPendulum2AfterHalfABeat() throws Exception {
		open(null);
		// Small-angle normal modes of _rate with L1 = L2: in phase, wa = sqrt(g/L1), and out of
		// phase, wb = sqrt(g/L1 + 2·k2·(L/L1)²). With the defaults, wa ≈ 2.556 and wb ≈ 2.968.
		double wa = Math.sqrt(model.g / model.L1), wb = Math.sqrt(model.g / model.L1 + 2 * model.k2 * Math.pow(model.L / model.L1, 2));
		// Energy has passed fully to pendulum 2 after half a beat, π/(wb − wa) ≈ 7.63 s, and one
		// swing there lasts period ≈ 2.46 s.
		double halfBeat = Math.PI / (wb - wa), swing = model.c1, period = 2 * Math.PI / wa, most1 = 0, most2 = 0;
		while (model.t < halfBeat + period / 2) {
			model._step();
			// Only the window of one period centred on halfBeat, about 6.40 to 8.85 s, is
			// measured, so each pendulum's full swing is seen there.
			if (model.t > halfBeat - period / 2) {
				most1 = Math.max(most1, Math.abs(model.c1));
				most2 = Math.max(most2, Math.abs(model.c2));
			}
		}
		// The loose bounds leave room for the small-angle approximation and for step error.
		assertTrue("pendulum 1 still swings " + most1, most1 < 0.3 * swing);
		assertTrue("pendulum 2 swings only " + most2, most2 > 0.9 * swing);
	}

	@Test
	public void playPauseButtonRunsAndStopsTheModel() throws Exception {
		open(null);
		onEdt(() -> view.playPauseButton.doClick());
		// The sleep lets the playing simulation run frames before the second click pauses it.
		Thread.sleep(500);
		onEdt(() -> view.playPauseButton.doClick());
		double t = model.t;
		assertTrue(t > 0);
		assertTrue(model.c1 != Math.PI / 12);
		assertEquals("play", view.playPauseButton.getText());
		// With the run paused, no further step may change t, either in the model or in the view's
		// copy.
		Thread.sleep(200);
		assertEquals(t, model.t, 0);
		assertEquals(t, view.getDouble("t"), 0);
	}

	@Test
	public void resetButtonBringsBackTheStartAndEmptiesTheTraces() throws Exception {
		open(null);
		onEdt(() -> view.playPauseButton.doClick());
		Thread.sleep(300);
		onEdt(() -> view.resetButton.doClick());
		assertTrue(model._simulation.isPaused());
		assertEquals(0, model.t, 0);
		assertEquals(Math.PI / 12, model.c1, 0);
		assertEquals(0, model.w1, 0);
		// The one point left is the one added by the view update after the traces were cleared.
		assertEquals(1, view.tracec12.getPoints().size());
		assertEquals(1, view.energy1trace.getPoints().size());
	}

	@Test
	public void slidersSetTheLengthsWhilePaused() throws Exception {
		open(null);
		onEdt(() -> view.length1Slider.setValue(view.length1Slider.getMaximum()));
		onEdt(() -> view.length2Slider.setValue(view.length2Slider.getMinimum()));
		assertEquals(1.9, model.L1, 1e-9);
		assertEquals(1.0, model.L2, 1e-9);
		// segment3D.sizeZ equals z1 − zmax = −L1·cos(c1), recomputed for the new L1 = 1.9. This
		// shows that the slider's change reached the model and the view was refreshed.
		assertEquals(-1.9 * Math.cos(Math.PI / 12), view.segment3D.sizeZ, 1e-9);
		// Because c2 = 0, z2 = zmax − L2.
		assertEquals(model.zmax - 1.0, view.particle3D2.z, 1e-9);
	}

	@Test
	public void angleTracesKeepWhatTheRunAddedUpToNpt() throws Exception {
		open(null);
		// npt is lowered before the run, so the trace keeps only its last 10 points; 1.5 s of play
		// yields more than 10 steps.
		model.npt = 10;
		onEdt(() -> view.playPauseButton.doClick());
		Thread.sleep(1500);
		onEdt(() -> view.playPauseButton.doClick());
		List<double[]> points = view.tracec1.getPoints();
		assertEquals(10, points.size());
		assertEquals(model.t, points.get(9)[0], 0);
		assertEquals(model.c1, points.get(9)[1], 0);
		// Points are kept oldest first, dt apart, so the first is 9 steps before the newest.
		assertEquals(model.t - 9 * model.dt, points.get(0)[0], 1e-9);
	}

	@Test
	public void aLauncherHostsTheModelWithItsLocaleAndPlatformConnection() throws Exception {
		Map<String, String> parameters = new HashMap<>(Map.of("locale", "es", "moodle_upload_file", "upload", "ejsapp_id", "1",
				"user_id", "2", "context_id", "3", "language", "es", "username", "student"));
		LauncherApplet launcher = new LauncherApplet(parameters);
		open(launcher);
		// The launcher takes over the window's content and keeps the frame itself hidden.
		assertTrue(SwingUtilities.isDescendingFrom(view.playPauseButton, launcher));
		assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel3D, launcher));
		assertTrue(SwingUtilities.isDescendingFrom(view.plottingPanel, launcher));
		assertFalse(view.drawingFrame.isVisible());
		assertEquals("es", model._simulation.getLocaleItem().toString());
		MoodleConnection connection = model._simulation.eMersion;
		assertSame(launcher, connection.launcher);
		assertSame(model._simulation, connection.simulation);

		// Without a username, no platform connection is made.
		parameters.remove("username");
		open(new LauncherApplet(parameters));
		assertNull(model._simulation.eMersion);

		open(null);
		assertNull(model._simulation.initEmersion());
	}
}
