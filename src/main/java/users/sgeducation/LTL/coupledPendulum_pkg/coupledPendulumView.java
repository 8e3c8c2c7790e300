/*
 * Binds the coupled pendulum model to a Swing window with a 3D scene, two time plots, play/pause
 * and reset buttons and two length sliders. The scene holds two shapes, each with a segment, and a
 * spring between them. The constructor links the view and the model in both directions and builds
 * every element on the event dispatch thread through createControl. It then registers a listener
 * for each of 38 model variables. Values flow out through propagateValues, which copies model
 * fields into the view unless blockVariable has cleared that variable's flag, and flow back
 * through read(String), which writes one view value into its model field and sets the flag again.
 * reset restores the literal element properties, sets every flag true and then hands over to the
 * superclass.
 */
package users.sgeducation.LTL.coupledPendulum_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSpring3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSpring;
import org.opensourcephysics.drawing3d.ElementText;

/**
 * coupledPendulum View
 */
                                                                 
class coupledPendulumView extends EjsControl implements View {
                                                    
	/**
	 * The simulation given to the constructor; propagateValues asks it for its playing and paused
	 * state on every pass.
	 */
	private coupledPendulumSimulation _simulation;
	/**
	 * The simulation's model, cast to coupledPendulum. read(String) writes into its public fields
	 * and propagateValues reads them, so every bound name used below must match a field of that
	 * class.
	 */
	private coupledPendulum _model;
  
  	// Target to View
	public Component drawingFrame;
	/**
	 * Like drawingFrame above, each of these references is assigned in createControl right after
	 * its element is added, by casting that element's object. They stay null until the constructor
	 * has run createControl.
	 */
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JPanel lengthPanel;
	public JLabel L1Label;
	public JSliderDouble length1Slider;
	public JLabel L2Label;
	public JSliderDouble length2Slider;
	public JPanel panel;
	public DrawingPanel3D drawingPanel3D;
	public ElementSegment segment3D;
	public ElementShape particle3D;
	public ElementSegment segment3D2;
	public ElementShape particle3D2;
	public ElementSpring spring3D;
	public ElementText text3D;
	public JPanel graphPanel;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace tracec1;
	public InteractiveTrace tracec12;
	public PlottingPanel2D energyPlottingPanel;
	public InteractiveTrace energy1trace;
	public InteractiveTrace energy2trace;

	// Flags telling whether each model variable may be updated from the model
	private boolean __range_canBeChanged__ = true;
	/**
	 * Every flag starts true. blockVariable sets it false, and read(String) for the same name or
	 * reset() sets it true again. While a flag is false, propagateValues does not overwrite that
	 * view value with the model's field.
	 */
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __zmin_canBeChanged__ = true;
	private boolean __zmax_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __g_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __d_canBeChanged__ = true;
	private boolean __k2_canBeChanged__ = true;
	private boolean __npt_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __L1_canBeChanged__ = true;
	private boolean __x1_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __z1_canBeChanged__ = true;
	private boolean __c1_canBeChanged__ = true;
	private boolean __w1_canBeChanged__ = true;
	private boolean __vx1_canBeChanged__ = true;
	private boolean __vy1_canBeChanged__ = true;
	private boolean __vz1_canBeChanged__ = true;
	private boolean __v1_canBeChanged__ = true;
	private boolean __L2_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __z2_canBeChanged__ = true;
	private boolean __c2_canBeChanged__ = true;
	private boolean __w2_canBeChanged__ = true;
	private boolean __vx2_canBeChanged__ = true;
	private boolean __vy2_canBeChanged__ = true;
	private boolean __vz2_canBeChanged__ = true;
	private boolean __v2_canBeChanged__ = true;
                          
  /**
   * Constructor
   */
  public coupledPendulumView(coupledPendulumSimulation simulation, String name, Frame frame) {
		// The superclass is built first because every call below (addTarget, initialize,
		// setUpdateSimulation, update and the element calls) is an inherited method acting on it.
		super(simulation,name,frame);
		_simulation = simulation;
		// The cast assumes the simulation's model is a coupledPendulum. Any other model type makes
		// this constructor throw ClassCastException before the view is built.
		_model = (coupledPendulum) _simulation.getModel();
		// Gives the model its back reference to this view before any element exists.
		_model._view = this;                   
		// The names registered here, "_simulation" and "_model", are the prefixes used in
		// createControl's action and expression strings, such as
		// "_model._method_for_resetButton_action()".
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before initialize and the first update, so both see its starting
		// values rather than whatever it held before.
		_model._resetModel();
		initialize();
		// Updating the simulation stays off through initialize, both update calls and element
		// creation, and is switched on again only once every element exists.
		setUpdateSimulation(false);
		// If the jnlp.codebase property is absent or is not a valid URL, the exception is
		// swallowed and no user codebase is set; construction goes on either way.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception e) {}
		// This first update runs before createControl, so no elements exist yet to receive it.
		update();    
		// Swing components are built on the event dispatch thread. When the constructor already
		// runs there, createControl is called directly, because invokeAndWait may not be called
		// from that thread.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();    
		}  
		else {
		  try {
		  	// invokeAndWait blocks until createControl has finished, so the menu entries and the
		  	// second update below see the elements. If it is interrupted or createControl throws,
		  	// the stack trace is printed and construction continues.
		  	SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } } );
		  }
		  catch (InvocationTargetException exc) { exc.printStackTrace(); }
		  catch (InterruptedException exc) { exc.printStackTrace(); }
		}
		// Menu entries are added only after the elements exist, whichever thread built them.
		addElementsMenuEntries();
		// This second update runs with the elements in place, unlike the one before createControl.
		update();    
		setUpdateSimulation(true); // Let control update simulation
		// One listener per model variable. Each name here matches one branch in read(String) and
		// one in blockVariable, so a new bound variable needs an entry in all three places, plus a
		// flag, a propagateValues branch and a line in reset.
		addListener("range");
		addListener("xmin");
		addListener("xmax");
		addListener("ymin");
		addListener("ymax");
		addListener("zmin");
		addListener("zmax");
		addListener("t");
		addListener("dt");
		addListener("size");
		addListener("pi");
		addListener("L");
		addListener("g");
		addListener("k");
		addListener("d");
		addListener("k2");
		addListener("npt");
		addListener("m");
		addListener("L1");
		addListener("x1");
		addListener("y1");
		addListener("z1");
		addListener("c1");
		addListener("w1");
		addListener("vx1");
		addListener("vy1");
		addListener("vz1");
		addListener("v1");
		addListener("L2");
		addListener("x2");
		addListener("y2");
		addListener("z2");
		addListener("c2");
		addListener("w2");
		addListener("vx2");
		addListener("vy2");
		addListener("vz2");
		addListener("v2");
	}
                                                       
  /**
   * Left empty; incoming view values are handled one name at a time by read(String).
   */
  public void read() {
  }

  /**
   * Copies the view's current value for one name into the matching model field and sets that
   * name's flag true, so propagateValues may send it back out again. The tests are separate ifs
   * rather than else-ifs, but the names are distinct, so at most one branch runs; an unknown name
   * changes nothing. For example, read("L1") with the slider at 1.5 sets _model.L1 to 1.5.
   */
  public void read(String _n) { // Individual variable read
  	if ("range".equals(_n)) {
  		_model.range = getDouble("range");
  		__range_canBeChanged__ = true;
  	}
  	if ("xmin".equals(_n)) {
  		_model.xmin = getDouble("xmin");
  		__xmin_canBeChanged__ = true;
  	}
  	if ("xmax".equals(_n)) {
  		_model.xmax = getDouble("xmax");
  		__xmax_canBeChanged__ = true;
  	}
  	if ("ymin".equals(_n)) {
  		_model.ymin = getDouble("ymin");
  		__ymin_canBeChanged__ = true;
  	}
  	if ("ymax".equals(_n)) {
  		_model.ymax = getDouble("ymax");
  		__ymax_canBeChanged__ = true;
  	}
  	if ("zmin".equals(_n)) {
  		_model.zmin = getDouble("zmin");
  		__zmin_canBeChanged__ = true;
  	}
  	if ("zmax".equals(_n)) {
  		_model.zmax = getDouble("zmax");
  		__zmax_canBeChanged__ = true;
  	}
  	if ("t".equals(_n)) {
  		_model.t = getDouble("t");
  		__t_canBeChanged__ = true;
  	}
  	if ("dt".equals(_n)) {
  		_model.dt = getDouble("dt");
  		__dt_canBeChanged__ = true;
  	}
  	if ("size".equals(_n)) {
  		_model.size = getDouble("size");
  		__size_canBeChanged__ = true;
  	}
  	if ("pi".equals(_n)) {
  		_model.pi = getDouble("pi");
  		__pi_canBeChanged__ = true;
  	}
  	if ("L".equals(_n)) {
  		_model.L = getDouble("L");
  		__L_canBeChanged__ = true;
  	}
  	if ("g".equals(_n)) {
  		_model.g = getDouble("g");
  		__g_canBeChanged__ = true;
  	}
  	if ("k".equals(_n)) {
  		_model.k = getDouble("k");
  		__k_canBeChanged__ = true;
  	}
  	if ("d".equals(_n)) {
  		_model.d = getDouble("d");
  		__d_canBeChanged__ = true;
  	}
  	if ("k2".equals(_n)) {
  		_model.k2 = getDouble("k2");
  		__k2_canBeChanged__ = true;
  	}
  	if ("npt".equals(_n)) {
  		// npt is the only variable read with getInt, because its model field is an integer; it
  		// also caps the angle traces through maxpoints.
  		_model.npt = getInt("npt");
  		__npt_canBeChanged__ = true;
  	}
  	if ("m".equals(_n)) {
  		_model.m = getDouble("m");
  		__m_canBeChanged__ = true;
  	}
  	if ("L1".equals(_n)) {
  		_model.L1 = getDouble("L1");
  		__L1_canBeChanged__ = true;
  	}
  	if ("x1".equals(_n)) {
  		_model.x1 = getDouble("x1");
  		__x1_canBeChanged__ = true;
  	}
  	if ("y1".equals(_n)) {
  		_model.y1 = getDouble("y1");
  		__y1_canBeChanged__ = true;
  	}
  	if ("z1".equals(_n)) {
  		_model.z1 = getDouble("z1");
  		__z1_canBeChanged__ = true;
  	}
  	if ("c1".equals(_n)) {
  		_model.c1 = getDouble("c1");
  		__c1_canBeChanged__ = true;
  	}
  	if ("w1".equals(_n)) {
  		_model.w1 = getDouble("w1");
  		__w1_canBeChanged__ = true;
  	}
  	if ("vx1".equals(_n)) {
  		_model.vx1 = getDouble("vx1");
  		__vx1_canBeChanged__ = true;
  	}
  	if ("vy1".equals(_n)) {
  		_model.vy1 = getDouble("vy1");
  		__vy1_canBeChanged__ = true;
  	}
  	if ("vz1".equals(_n)) {
  		_model.vz1 = getDouble("vz1");
  		__vz1_canBeChanged__ = true;
  	}
  	if ("v1".equals(_n)) {
  		_model.v1 = getDouble("v1");
  		__v1_canBeChanged__ = true;
  	}
  	if ("L2".equals(_n)) {
  		_model.L2 = getDouble("L2");
  		__L2_canBeChanged__ = true;
  	}
  	if ("x2".equals(_n)) {
  		_model.x2 = getDouble("x2");
  		__x2_canBeChanged__ = true;
  	}
  	if ("y2".equals(_n)) {
  		_model.y2 = getDouble("y2");
  		__y2_canBeChanged__ = true;
  	}
  	if ("z2".equals(_n)) {
  		_model.z2 = getDouble("z2");
  		__z2_canBeChanged__ = true;
  	}
  	if ("c2".equals(_n)) {
  		_model.c2 = getDouble("c2");
  		__c2_canBeChanged__ = true;
  	}
  	if ("w2".equals(_n)) {
  		_model.w2 = getDouble("w2");
  		__w2_canBeChanged__ = true;
  	}
  	if ("vx2".equals(_n)) {
  		_model.vx2 = getDouble("vx2");
  		__vx2_canBeChanged__ = true;
  	}
  	if ("vy2".equals(_n)) {
  		_model.vy2 = getDouble("vy2");
  		__vy2_canBeChanged__ = true;
  	}
  	if ("vz2".equals(_n)) {
  		_model.vz2 = getDouble("vz2");
  		__vz2_canBeChanged__ = true;
  	}
  	if ("v2".equals(_n)) {
  		_model.v2 = getDouble("v2");
  		__v2_canBeChanged__ = true;
  	}
  }
     
  /**
   * Called to push model values into the view. The playing and paused states are always sent. Each
   * of the 38 variables is sent only while its flag is true, so after blockVariable("x1") the view
   * keeps its own x1 value until read("x1") or reset() sets the flag again.
   */
  @Override
  public void propagateValues() { // Synchronize up-to-date values of binding variables
    // These two states have no flag and are set on every pass; playPauseButton is bound to
    // _isPaused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
  	if (__range_canBeChanged__) {
    	setValue("range",_model.range);
    }
  	if (__xmin_canBeChanged__) {
    	setValue("xmin",_model.xmin);
    }
  	if (__xmax_canBeChanged__) {
    	setValue("xmax",_model.xmax);
    }
  	if (__ymin_canBeChanged__) {
    	setValue("ymin",_model.ymin);
    }
  	if (__ymax_canBeChanged__) {
    	setValue("ymax",_model.ymax);
    }
  	if (__zmin_canBeChanged__) {
    	setValue("zmin",_model.zmin);
    }
  	if (__zmax_canBeChanged__) {
    	setValue("zmax",_model.zmax);
    }
  	if (__t_canBeChanged__) {
    	setValue("t",_model.t);
    }
  	if (__dt_canBeChanged__) {
    	setValue("dt",_model.dt);
    }
  	if (__size_canBeChanged__) {
    	setValue("size",_model.size);
    }
  	if (__pi_canBeChanged__) {
    	setValue("pi",_model.pi);
    }
  	if (__L_canBeChanged__) {
    	setValue("L",_model.L);
    }
  	if (__g_canBeChanged__) {
    	setValue("g",_model.g);
    }
  	if (__k_canBeChanged__) {
    	setValue("k",_model.k);
    }
  	if (__d_canBeChanged__) {
    	setValue("d",_model.d);
    }
  	if (__k2_canBeChanged__) {
    	setValue("k2",_model.k2);
    }
  	if (__npt_canBeChanged__) {
    	setValue("npt",_model.npt);
    }
  	if (__m_canBeChanged__) {
    	setValue("m",_model.m);
    }
  	if (__L1_canBeChanged__) {
    	setValue("L1",_model.L1);
    }
  	if (__x1_canBeChanged__) {
    	setValue("x1",_model.x1);
    }
  	if (__y1_canBeChanged__) {
    	setValue("y1",_model.y1);
    }
  	if (__z1_canBeChanged__) {
    	setValue("z1",_model.z1);
    }
  	if (__c1_canBeChanged__) {
    	setValue("c1",_model.c1);
    }
  	if (__w1_canBeChanged__) {
    	setValue("w1",_model.w1);
    }
  	if (__vx1_canBeChanged__) {
    	setValue("vx1",_model.vx1);
    }
  	if (__vy1_canBeChanged__) {
    	setValue("vy1",_model.vy1);
    }
  	if (__vz1_canBeChanged__) {
    	setValue("vz1",_model.vz1);
    }
  	if (__v1_canBeChanged__) {
    	setValue("v1",_model.v1);
    }
  	if (__L2_canBeChanged__) {
    	setValue("L2",_model.L2);
    }
  	if (__x2_canBeChanged__) {
    	setValue("x2",_model.x2);
    }
  	if (__y2_canBeChanged__) {
    	setValue("y2",_model.y2);
    }
  	if (__z2_canBeChanged__) {
    	setValue("z2",_model.z2);
    }
  	if (__c2_canBeChanged__) {
    	setValue("c2",_model.c2);
    }
  	if (__w2_canBeChanged__) {
    	setValue("w2",_model.w2);
    }
  	if (__vx2_canBeChanged__) {
    	setValue("vx2",_model.vx2);
    }
  	if (__vy2_canBeChanged__) {
    	setValue("vy2",_model.vy2);
    }
  	if (__vz2_canBeChanged__) {
    	setValue("vz2",_model.vz2);
    }
  	if (__v2_canBeChanged__) {
    	setValue("v2",_model.v2);
    }
  }

  /**
   * Clears the flag for one name so propagateValues stops writing that variable into the view. As
   * in read(String), the separate ifs match at most one branch, and an unknown name changes
   * nothing. Only read(String) for the same name or reset() sets the flag back.
   */
  public void blockVariable(String _name) {
  	if ("range".equals(_name)) {
    	__range_canBeChanged__ = false;
    }
  	if ("xmin".equals(_name)) {
    	__xmin_canBeChanged__ = false;
    }
  	if ("xmax".equals(_name)) {
    	__xmax_canBeChanged__ = false;
    }
  	if ("ymin".equals(_name)) {
    	__ymin_canBeChanged__ = false;
    }
  	if ("ymax".equals(_name)) {
    	__ymax_canBeChanged__ = false;
    }
  	if ("zmin".equals(_name)) {
    	__zmin_canBeChanged__ = false;
    }
  	if ("zmax".equals(_name)) {
    	__zmax_canBeChanged__ = false;
    }
  	if ("t".equals(_name)) {
    	__t_canBeChanged__ = false;
    }
  	if ("dt".equals(_name)) {
    	__dt_canBeChanged__ = false;
    }
  	if ("size".equals(_name)) {
    	__size_canBeChanged__ = false;
    }
  	if ("pi".equals(_name)) {
    	__pi_canBeChanged__ = false;
    }
  	if ("L".equals(_name)) {
    	__L_canBeChanged__ = false;
    }
  	if ("g".equals(_name)) {
    	__g_canBeChanged__ = false;
    }
  	if ("k".equals(_name)) {
    	__k_canBeChanged__ = false;
    }
  	if ("d".equals(_name)) {
    	__d_canBeChanged__ = false;
    }
  	if ("k2".equals(_name)) {
    	__k2_canBeChanged__ = false;
    }
  	if ("npt".equals(_name)) {
    	__npt_canBeChanged__ = false;
    }
  	if ("m".equals(_name)) {
    	__m_canBeChanged__ = false;
    }
  	if ("L1".equals(_name)) {
    	__L1_canBeChanged__ = false;
    }
  	if ("x1".equals(_name)) {
    	__x1_canBeChanged__ = false;
    }
  	if ("y1".equals(_name)) {
    	__y1_canBeChanged__ = false;
    }
  	if ("z1".equals(_name)) {
    	__z1_canBeChanged__ = false;
    }
  	if ("c1".equals(_name)) {
    	__c1_canBeChanged__ = false;
    }
  	if ("w1".equals(_name)) {
    	__w1_canBeChanged__ = false;
    }
  	if ("vx1".equals(_name)) {
    	__vx1_canBeChanged__ = false;
    }
  	if ("vy1".equals(_name)) {
    	__vy1_canBeChanged__ = false;
    }
  	if ("vz1".equals(_name)) {
    	__vz1_canBeChanged__ = false;
    }
  	if ("v1".equals(_name)) {
    	__v1_canBeChanged__ = false;
    }
  	if ("L2".equals(_name)) {
    	__L2_canBeChanged__ = false;
    }
  	if ("x2".equals(_name)) {
    	__x2_canBeChanged__ = false;
    }
  	if ("y2".equals(_name)) {
    	__y2_canBeChanged__ = false;
    }
  	if ("z2".equals(_name)) {
    	__z2_canBeChanged__ = false;
    }
  	if ("c2".equals(_name)) {
    	__c2_canBeChanged__ = false;
    }
  	if ("w2".equals(_name)) {
    	__w2_canBeChanged__ = false;
    }
  	if ("vx2".equals(_name)) {
    	__vx2_canBeChanged__ = false;
    }
  	if ("vy2".equals(_name)) {
    	__vy2_canBeChanged__ = false;
    }
  	if ("vz2".equals(_name)) {
    	__vz2_canBeChanged__ = false;
    }
  	if ("v2".equals(_name)) {
    	__v2_canBeChanged__ = false;
    }
  }

	/**
	 * Adds every element in order and stores a typed reference to each one. A parent must be added
	 * before its children name it in "parent", so the frame comes first and the panels come before
	 * what they contain. Property values are either literals, variable names such as "y1" or
	 * "npt", or strings wrapped in % that call a model method.
	 */
	private void createControl() { 
//--------------------- elements ---------------------

		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// The main window uses a border layout: buttonsPanel sits to the south, panel in the
		// center and graphPanel to the east. Every element gets the same second action,
		// updateAfterModelAction().
		addElement(new ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Frame")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("size","960,650");
		// Each cast like this assumes the element's object has that Swing or drawing type; a
		// mismatch throws ClassCastException inside createControl.
		drawingFrame = (Component) getElement("drawingFrame").getObject();
		// A horizontal box holding the two buttons and then the slider panel, in the order they
		// are added.
		addElement(new ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","HBOX")
			.setProperty("borderType","LOWERED_ETCHED");
		buttonsPanel = (JPanel) getElement("buttonsPanel").getObject();
		// Bound to _isPaused, which propagateValues copies from the simulation on every pass. The
		// on and off states each carry their own image and their own model method, so the shown
		// image follows the simulation's paused state.
		addElement(new ControlTwoStateButton(),"playPauseButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","_isPaused")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
		playPauseButton = (JButton) getElement("playPauseButton").getObject();
		// Runs the model's reset method when pressed.
		addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_resetButton_action()");
		resetButton = (JButton) getElement("resetButton").getObject();
		// A left-aligned flow panel with no gaps, nested in buttonsPanel, holding each label just
		// before its slider.
		addElement(new ControlPanel(),"lengthPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("layout","FLOW:left,0,0");
		lengthPanel = (JPanel) getElement("lengthPanel").getObject();
		addElement(new ControlLabel(),"L1Label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","lengthPanel")
			.setProperty("text","\u0020change\u0020length\u00201\u0020-->");
		L1Label = (JLabel) getElement("L1Label").getObject();
		// Bound to L1 and limited to 1 through 1.9; the limit applies only to the slider, not to
		// the model field. A new slider value reaches _model.L1 through read("L1").
		addElement(new ControlSlider(),"length1Slider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","lengthPanel")
			.setProperty("variable","L1")
			.setProperty("minimum","1")
			.setProperty("maximum","1.9");
		length1Slider = (JSliderDouble) getElement("length1Slider").getObject();
		addElement(new ControlLabel(),"L2Label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","lengthPanel")
			.setProperty("text","\u0020change\u0020length\u00202\u0020-->");
		L2Label = (JLabel) getElement("L2Label").getObject();
		// Same as length1Slider, but bound to L2.
		addElement(new ControlSlider(),"length2Slider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","lengthPanel")
			.setProperty("variable","L2")
			.setProperty("minimum","1")
			.setProperty("maximum","1.9");
		length2Slider = (JSliderDouble) getElement("length2Slider").getObject();
		// A one-row grid in the frame's center holding only the 3D panel.
		addElement(new ControlPanel(),"panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","GRID:1,0,0,0");
		panel = (JPanel) getElement("panel").getObject();
		// The scene spans -1 to 1 on each axis with perspective on. reset() reapplies the same
		// camera values.
		addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panel")
			.setProperty("minimumX","-1.0")
			.setProperty("maximumX","1.0")
			.setProperty("minimumY","-1.0")
			.setProperty("maximumY","1.0")
			.setProperty("minimumZ","-1.0")
			.setProperty("maximumZ","1.0")
			.setProperty("projectionMode","PERSPECTIVE_ON")
			.setProperty("cameraAzimuth","1")
			.setProperty("cameraAltitude","0.009999999999999998")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","0.0")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","5.0");
		drawingPanel3D = (DrawingPanel3D) getElement("drawingPanel3D").getObject();
		// Starts at x 0 and height zmax on the first shape's y, and spans x1 in x and 0 in y, so
		// its far x end lines up with particle3D's x. Its z extent comes from a model method.
		addElement(new ControlSegment3D(),"segment3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","y1")
			.setProperty("z","zmax")
			.setProperty("sizeX","x1")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","%_model._method_for_segment3D_sizeZ()%");
		segment3D = (ElementSegment) getElement("segment3D").getObject();
		// Placed at (x1, y1, z1) as a cube of side size; only the model fields move it.
		addElement(new ControlShape3D(),"particle3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("z","z1")
			.setProperty("sizeX","size")
			.setProperty("sizeY","size")
			.setProperty("sizeZ","size");
		particle3D = (ElementShape) getElement("particle3D").getObject();
		// Built like segment3D, but from y2 and x2 for the second shape.
		addElement(new ControlSegment3D(),"segment3D2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","y2")
			.setProperty("z","zmax")
			.setProperty("sizeX","x2")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","%_model._method_for_segment3D2_sizeZ()%");
		segment3D2 = (ElementSegment) getElement("segment3D2").getObject();
		// Placed at (x2, y2, z2) as a cube of side size, drawn red to tell it apart from
		// particle3D.
		addElement(new ControlShape3D(),"particle3D2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("z","z2")
			.setProperty("sizeX","size")
			.setProperty("sizeY","size")
			.setProperty("sizeZ","size")
			.setProperty("lineColor","red")
			.setProperty("fillColor","red");
		particle3D2 = (ElementShape) getElement("particle3D2").getObject();
		// Only y (y1) and the 20 loops are fixed here; position, size and radius come from model
		// methods each update.
		addElement(new ControlSpring3D(),"spring3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","%_model._method_for_spring3D_x()%")
			.setProperty("y","y1")
			.setProperty("z","%_model._method_for_spring3D_z()%")
			.setProperty("sizeX","%_model._method_for_spring3D_sizeX()%")
			.setProperty("sizeY","%_model._method_for_spring3D_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_spring3D_sizeZ()%")
			.setProperty("radius","%_model._method_for_spring3D_radius()%")
			.setProperty("loops","20");
		spring3D = (ElementSpring) getElement("spring3D").getObject();
		// A fixed red hint at z -1.2, just below the panel's z minimum of -1.
		addElement(new ControlText3D(),"text3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","-1.2")
			.setProperty("text","left-click\u0020and\u0020drag\u0020to\u0020rotate")
			.setProperty("lineColor","red")
			.setProperty("fillColor","red");
		text3D = (ElementText) getElement("text3D").getObject();
		// A vertical box on the frame's east side holding the two plots.
		addElement(new ControlPanel(),"graphPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","VBOX");
		graphPanel = (JPanel) getElement("graphPanel").getObject();
		// Autoscales both axes; its two traces plot c1 and c2 against t.
		addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","graphPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","angle\u0020vs\u0020time")
			.setProperty("titleX","time(t)")
			.setProperty("titleY","angle");
		plottingPanel = (PlottingPanel2D) getElement("plottingPanel").getObject();
		// Plots c1 against t in blue and keeps at most npt points, so changing npt in the model
		// changes how much history remains.
		addElement(new ControlTrace(),"tracec1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","t")
			.setProperty("y","c1")
			.setProperty("maxpoints","npt")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","BLUE");
		tracec1 = (InteractiveTrace) getElement("tracec1").getObject();
		// Same as tracec1 but for c2, drawn in red.
		addElement(new ControlTrace(),"tracec12")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","t")
			.setProperty("y","c2")
			.setProperty("maxpoints","npt")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","red");
		tracec12 = (InteractiveTrace) getElement("tracec12").getObject();
		// Autoscaled kinetic energy plot; its traces set no maxpoints, unlike the angle traces.
		addElement(new ControlPlottingPanel(),"energyPlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","graphPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Kinetic\u0020Energy\u0020vs\u0020time")
			.setProperty("titleX","time")
			.setProperty("titleY","energy");
		energyPlottingPanel = (PlottingPanel2D) getElement("energyPlottingPanel").getObject();
		// Its y value comes from a model method rather than a field, plotted against t.
		addElement(new ControlTrace(),"energy1trace")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","energyPlottingPanel")
			.setProperty("x","t")
			.setProperty("y","%_model._method_for_energy1trace_y()%")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","blue");
		energy1trace = (InteractiveTrace) getElement("energy1trace").getObject();
		// Same as energy1trace, with its y from the model's second energy method, drawn in red.
		addElement(new ControlTrace(),"energy2trace")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","energyPlottingPanel")
			.setProperty("x","t")
			.setProperty("y","%_model._method_for_energy2trace_y()%")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","red");
		energy2trace = (InteractiveTrace) getElement("energy2trace").getObject();
	}
   
  /**
   * Restores the initial properties of the view elements
   */
  @Override
  public void reset() { 
		// Reapplies only the literal properties from createControl. Properties bound to variables
		// or model methods are not listed, since they follow the model anyway.
		getElement("drawingFrame")
			.setProperty("title","Frame")
			.setProperty("visible","true");
		getElement("buttonsPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("playPauseButton")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		// Lookups with no property to restore, such as this one, leave the element as it is.
		getElement("lengthPanel");
		getElement("L1Label")
			.setProperty("text","\u0020change\u0020length\u00201\u0020-->");
		getElement("length1Slider")
			.setProperty("minimum","1")
			.setProperty("maximum","1.9");
		getElement("L2Label")
			.setProperty("text","\u0020change\u0020length\u00202\u0020-->");
		getElement("length2Slider")
			.setProperty("minimum","1")
			.setProperty("maximum","1.9");
		getElement("panel");
		getElement("drawingPanel3D")
			.setProperty("minimumX","-1.0")
			.setProperty("maximumX","1.0")
			.setProperty("minimumY","-1.0")
			.setProperty("maximumY","1.0")
			.setProperty("minimumZ","-1.0")
			.setProperty("maximumZ","1.0")
			.setProperty("projectionMode","PERSPECTIVE_ON")
			.setProperty("cameraAzimuth","1")
			.setProperty("cameraAltitude","0.009999999999999998")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","0.0")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","5.0");
		// Only the literal x and sizeY are restored; y, z, sizeX and sizeZ stay bound to the
		// model.
		getElement("segment3D")
			.setProperty("x","0")
			.setProperty("sizeY","0");
		getElement("particle3D");
		getElement("segment3D2")
			.setProperty("x","0")
			.setProperty("sizeY","0");
		getElement("particle3D2")
			.setProperty("lineColor","red")
			.setProperty("fillColor","red");
		getElement("spring3D")
			.setProperty("loops","20");
		getElement("text3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","-1.2")
			.setProperty("text","left-click\u0020and\u0020drag\u0020to\u0020rotate")
			.setProperty("lineColor","red")
			.setProperty("fillColor","red");
		getElement("graphPanel");
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","angle\u0020vs\u0020time")
			.setProperty("titleX","time(t)")
			.setProperty("titleY","angle");
		getElement("tracec1")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","BLUE");
		getElement("tracec12")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","red");
		getElement("energyPlottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Kinetic\u0020Energy\u0020vs\u0020time")
			.setProperty("titleX","time")
			.setProperty("titleY","energy");
		getElement("energy1trace")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","blue");
		getElement("energy2trace")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","red");
		// All 38 flags are set true before super.reset(), so any values pushed after the reset
		// include every variable, including ones blocked earlier.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__zmin_canBeChanged__ = true;
		__zmax_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__k2_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__L1_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__z1_canBeChanged__ = true;
		__c1_canBeChanged__ = true;
		__w1_canBeChanged__ = true;
		__vx1_canBeChanged__ = true;
		__vy1_canBeChanged__ = true;
		__vz1_canBeChanged__ = true;
		__v1_canBeChanged__ = true;
		__L2_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__z2_canBeChanged__ = true;
		__c2_canBeChanged__ = true;
		__w2_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__vy2_canBeChanged__ = true;
		__vz2_canBeChanged__ = true;
		__v2_canBeChanged__ = true;
    // The superclass reset runs last, after the element properties and flags are restored.
    super.reset();	
	}
                             
}
