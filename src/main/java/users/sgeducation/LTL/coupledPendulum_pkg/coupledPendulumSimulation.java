/*
 * Wires a coupledPendulum model to its view in the EJS Simulation framework. The constructor
 * checks whether it runs inside EJS, links model, simulation and view, resets the run and picks a
 * locale. The view has one window, drawingFrame, whose texts, titles and button images are set
 * when the locale is applied. When an applet launcher supplies all six Moodle parameters, a
 * MoodleConnection is attached.
 */
package users.sgeducation.LTL.coupledPendulum_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class coupledPendulumSimulation extends Simulation {

	public coupledPendulumSimulation(coupledPendulum _model, String _viewName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		videoUtil = new VideoUtil(); // The video utility class.
		try {
			// Reading a system property can throw, for example under a security manager, so the
			// catch falls back to running detached.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // Adjusts to either run in EJS or detached from it
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		
		// The model gets its back-reference to this simulation before the view is built and stored
		// in the model.
		_model._simulation = this;
		setView(_model._view = new coupledPendulumView(this, _viewName, _frame));
		// Only in applet mode does the applet capture drawingFrame; the name must match the window
		// listed below.
		if (_model._isApplet()) 
			_model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// Both branches reset and turn autoplay off; only the order differs, so with
		// _autoplayFirst autoplay is already off when reset runs.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}

		recreateDescriptionPanel();

		// A "locale" applet parameter takes priority; otherwise the current locale item is applied
		// again.
		if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null))
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else
			setLocaleItem(getLocaleItem(), false);
	}

	@Override
	public List<String> getWindowsList() {
		// Only one window exists, so the ordered list holds just drawingFrame.
		List<String> orderedList = new ArrayList<String>();
				orderedList.add("drawingFrame");
		return orderedList;
	}

	@Override
	public String getMainWindow() { // Which window must be shown when loaded
		return "drawingFrame";
	}

	/**
	 * Applies the localized properties of the view elements
	 */
	@Override
	protected void setViewLocale() {
		getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","960,650");
		// Lookups with no setProperty change nothing; only elements with visible text or images
		// get values.
		getView().getConfigurableElement("buttonsPanel")  ;
		getView().getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")  ;
		getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")  ;
		getView().getConfigurableElement("lengthPanel")  ;
		getView().getConfigurableElement("L1Label").setProperty("text"," change length 1 -->")  ;
		getView().getConfigurableElement("length1Slider")  ;
		getView().getConfigurableElement("L2Label").setProperty("text"," change length 2 -->")  ;
		getView().getConfigurableElement("length2Slider")  ;
		getView().getConfigurableElement("panel")  ;
		getView().getConfigurableElement("drawingPanel3D")  ;
		getView().getConfigurableElement("segment3D")  ;
		getView().getConfigurableElement("particle3D")  ;
		getView().getConfigurableElement("segment3D2")  ;
		getView().getConfigurableElement("particle3D2")  ;
		getView().getConfigurableElement("spring3D")  ;
		getView().getConfigurableElement("text3D").setProperty("text","left-click and drag to rotate")  ;
		getView().getConfigurableElement("graphPanel")  ;
		getView().getConfigurableElement("plottingPanel").setProperty("title","angle vs time").setProperty("titleX","time(t)").setProperty("titleY","angle")  ;
		getView().getConfigurableElement("tracec1")  ;
		getView().getConfigurableElement("tracec12")  ;
		getView().getConfigurableElement("energyPlottingPanel").setProperty("title","Kinetic Energy vs time").setProperty("titleX","time").setProperty("titleY","energy")  ;
		getView().getConfigurableElement("energy1trace")  ;
		getView().getConfigurableElement("energy2trace")  ;
			
		// The superclass step runs after these element properties are set.
		super.setViewLocale();
	}

@Override
public LauncherApplet initEmersion() {
	LauncherApplet launcher = super.initEmersion();
	// A MoodleConnection is made only if every parameter is present; if any is null, eMersion is
	// left unchanged.
	if ((launcher != null) && 
		(launcher.getParameter("moodle_upload_file") != null) && 
		(launcher.getParameter("ejsapp_id") != null) && 
		(launcher.getParameter("user_id") != null) && 
		(launcher.getParameter("context_id") != null) && 
		(launcher.getParameter("language") != null) && 
		(launcher.getParameter("username") != null)) {
			eMersion = new MoodleConnection(launcher,this);
	}
	return launcher;
}
}
