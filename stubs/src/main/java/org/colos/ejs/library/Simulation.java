// Stand-in for the simulation library's Simulation (no registry serves the library): it runs a model
// and its view, at FPS frames a second a number of model steps and then one view update.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
	public VideoUtil videoUtil;
	public MoodleConnection eMersion;

	private Model model;
	private View view;
	private boolean underEjs, autoplay;
	private URL codebase;
	private int stepsPerDisplay = 1;
	private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
	private final Timer timer = new Timer(50, e -> step());

	public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

	public void setCodebase(URL codebase) { this.codebase = codebase; }

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public View getView() { return view; }

	public void setFPS(int fps) { timer.setDelay(1000 / fps); }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !isPlaying(); }

	/** One frame: the model's steps, then one view update. */
	public void step() {
		for (int i = 0; i < stepsPerDisplay; i++) model._step();
		view.update();
	}

	/** Puts the model and the view back to their start, paused unless autoplay is on. */
	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		view.update();
		if (autoplay) play();
	}

	/** Runs after every action and value change of a view element. */
	public void updateAfterModelAction() {
		model._computeDerived();
		view.update();
	}

	/** The description panel belongs to the authoring tool's host: nothing to rebuild here. */
	public void recreateDescriptionPanel() {}

	public void setLocaleItem(LocaleItem item, boolean inform) {
		localeItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	/** Sets the view's localized properties; the simulation's own class names them. */
	protected void setViewLocale() {}

	/** The launcher hosting the model, or null when it runs as an application. */
	public LauncherApplet initEmersion() { return model._getApplet(); }
}
