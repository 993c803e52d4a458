/*
 * Builds and drives the Swing window for the rolling-wheel simulation, and keeps its widgets in
 * step with the public fields of the dornemex model. The constructor resets the model, builds
 * every element on the event thread through createControl, and only then lets widget changes flow
 * back into the simulation. After that, model-to-view traffic goes through propagateValues, which
 * pushes each field under its name. View-to-model traffic goes through read(String), which copies
 * one named value back into the matching model field. reset restores the fixed look of every
 * element by name and leaves bound and computed properties to later propagation.
 */
package dornemex.dornemex;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing.basic.ElementShape;
import org.opensourcephysics.drawing.basic.ElementTrail;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * View of the dornemex simulation
 */
class dornemexView extends EjsControl implements View {
	// Hold references to the simulation and model
	private dornemexSimulation _simulation = null;
	/**
	 * Cast from simulation.getModel() in the constructor; read and propagateValues write and read
	 * its fields directly, so the model's field names must match the names used here.
	 */
	private dornemex _model = null;

	// Elements for this view
	public Component frame;
	/**
	 * Each public field holds the Swing or drawing object returned by getObject() for the element
	 * of the same name, cast to the type that element yields.
	 */
	public JPanel sliderPanel;
	public JSlider vSlider;
	public JSlider omegaSlider;
	public JSlider RSlider;
	/**
	 * Holds the plotting surface that the ground rectangle, the wheel shape and the trail are
	 * added to.
	 */
	public DrawingPanel2D drawingPanel;
	public ElementShape ground;
	public ElementShape shape2D_Wheel;
	public ElementTrail trail;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	/**
	 * Holds the play and pause button, whose state is bound to _isPaused rather than to a model
	 * field.
	 */
	public JButton twoStateButton;
	public JButton stepButton;
	public JButton resetTimeButton;
	public JButton resetButton;
	public JPanel checkboxesPanel;
	public JCheckBox showPath;
	public JPanel time;
	public JLabel timeLabel;
	public JTextField timeField;

	/**
	 * dornemexView constructor
	 */
	public dornemexView(dornemexSimulation simulation, String _classname, Frame frame) {
		// The super call must come first; the two addTarget calls then register the objects that
		// the "_simulation." and "_model." action strings in createControl are written against.
		super(simulation, _classname, frame);
		_simulation = simulation;
		// The model is reset before initialize and before any element exists, so the first
		// update() already sees the model's starting values.
		_model = (dornemex) simulation.getModel();
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Reset the model
		_model.reset();
		// Initialize the view
		initialize();
		// Do not update simulation while building the interface 
		setUpdateSimulation(false);
		// Set up codebase.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception _exc) { /* ignore error */ }
		// Update the view
		update();
		// Instantiate elements
        if (SwingUtilities.isEventDispatchThread())
          {
            // Elements are Swing components and must be created on the event dispatch thread. If
            // the constructor already runs there, createControl is called directly; calling
            // invokeAndWait from that thread would throw an Error instead.
            createControl();
          }
          else
          {
            try {
	              // invokeAndWait blocks until createControl has finished, so
	              // addElementsMenuEntries and the second update() below only run once every
	              // element has been added. Exceptions thrown during creation are caught and
	              // dropped here.
	              SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
            } catch (InvocationTargetException _exc) { /* ignore error */
            } catch (InterruptedException _exc) { /* ignore error */ }
          }

		// Add element menus
		addElementsMenuEntries();
		// Initialize the elements' values
		update();
		// Do update simulation from now on
		setUpdateSimulation(true);
		// Add listeners, if any
		addListener("R", "apply(\"R\")");
		// Every listened name matches one branch of read(String). _isPlaying and _isPaused are
		// pushed by propagateValues but get no listener, so they only flow from simulation to
		// view.
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("vx", "apply(\"vx\")");
		addListener("theta", "apply(\"theta\")");
		addListener("omega", "apply(\"omega\")");
		addListener("path", "apply(\"path\")");
	}

	/**
	 * Method to read variables
	 */
	public void read() {
	}

	/**
	 * Method to read a single variable
	 * @param _name java.lang.String
	 */
	public void read(String _name) {
		// The branches are independent ifs, not else-ifs, so an unknown name simply falls through
		// all nine tests and changes nothing. A name is copied only when it appears here. For
		// example, read("R") sets _model.R from getDouble("R") and leaves the other fields as they
		// are.
		if ("R".equals(_name)) {
			_model.R = getDouble("R");
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
		}
		if ("x".equals(_name)) {
			_model.x = getDouble("x");
		}
		if ("y".equals(_name)) {
			_model.y = getDouble("y");
		}
		if ("vx".equals(_name)) {
			_model.vx = getDouble("vx");
		}
		if ("theta".equals(_name)) {
			_model.theta = getDouble("theta");
		}
		if ("omega".equals(_name)) {
			_model.omega = getDouble("omega");
		}
		if ("path".equals(_name)) {
			// path is the only boolean, so it is fetched with getBoolean; it decides whether the
			// trail is visible.
			_model.path = getBoolean("path");
		}
	}

	/**
	 * Method to propagate variable values from the model to the View.
	 */
	@Override
	public void propagateValues() {
		// Both run-state flags are taken from the simulation, not the model. twoStateButton is
		// bound to _isPaused and picks its play or pause image from it.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each setValue name must match the "variable", "x", "y" or "visible" strings in
		// createControl, or the bound widget will not see the value.
		setValue("R", _model.R);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("x", _model.x);
		setValue("y", _model.y);
		setValue("vx", _model.vx);
		setValue("theta", _model.theta);
		setValue("omega", _model.omega);
		setValue("path", _model.path);
	}

	/**
	 * Method to instantiate the interface elements
	 */
	private void createControl() {
		// Registers a hidden frame, with visible false and size 100 by 100, before the real
		// window. It has no parent and is never referenced again in this class.
		addElement(new ControlFrame(), "_TOP_SECRET_")
		  .setProperty("waitForReset", "true")
		  .setProperty("visible", "false")
		  .setProperty("background", "green")
		  .setProperty("size", "100,100");
		// This is the main window. Exiting it runs _model._onExit(). Its border layout gives the
		// slider panel the north edge, the drawing panel the center and the control panel the
		// south edge.
		frame = (Component) addElement(new ControlFrame(), "frame")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("exit", "true")
		  .setProperty("onExit", "_model._onExit()")
		  .setProperty("waitForReset", "true")
		  .setProperty("title", _simulation.translateString("View.frame.title", "\"Can you make the wheel roll without slipping?\""))
		  .setProperty("layout", "border")
		  .setProperty("visible", "true")
		  .setProperty("location", "68,39")
		  .setProperty("size", _simulation.translateString("View.frame.size", "\"750,300\""))
		  .getObject();
		// The three sliders sit west, center and east in this panel's border layout. Each writes
		// its variable (vx, omega, R), and those names are also listened to in the constructor.
		sliderPanel = (JPanel) addElement(new ControlPanel(), "sliderPanel")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "north")
		  .setProperty("parent", "frame")
		  .setProperty("layout", "border")
		  .setProperty("size", _simulation.translateString("View.sliderPanel.size", "\"0,45\""))
		  .getObject();
		// Holds the horizontal speed vx, between 0 and 4. omegaSlider covers the same 0 to 4 span
		// for the angular speed, so the two can be set to values whose product with R matters for
		// rolling.
		vSlider = (JSlider) addElement(new ControlSlider(), "vSlider")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "west")
		  .setProperty("parent", "sliderPanel")
		  .setProperty("variable", "vx")
		  .setProperty("value", "1")
		  .setProperty("minimum", "0")
		  .setProperty("maximum", "4")
		  .setProperty("format", _simulation.translateString("View.vSlider.format", "\"v = 0.00\""))
		  .setProperty("closest", "true")
		  .setProperty("size", _simulation.translateString("View.vSlider.size", "\"250,20\""))
		  .getObject();
		omegaSlider = (JSlider) addElement(new ControlSlider(), "omegaSlider")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "center")
		  .setProperty("parent", "sliderPanel")
		  .setProperty("variable", "omega")
		  .setProperty("value", "0")
		  .setProperty("minimum", "0")
		  .setProperty("maximum", "4")
		  .setProperty("format", _simulation.translateString("View.omegaSlider.format", "\"omega = 0.00\""))
		  .setProperty("closest", "true")
		  .setProperty("size", _simulation.translateString("View.omegaSlider.size", "\"250,20\""))
		  .getObject();
		// Sets the radius between 0.5 and 2. The wheel is drawn with its center at y = R. At R = 2
		// its top reaches 4, still inside the panel's maximumY of 4.75.
		RSlider = (JSlider) addElement(new ControlSlider(), "RSlider")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "east")
		  .setProperty("parent", "sliderPanel")
		  .setProperty("variable", "R")
		  .setProperty("value", "1.00")
		  .setProperty("minimum", "0.5")
		  .setProperty("maximum", "2")
		  .setProperty("format", _simulation.translateString("View.RSlider.format", "\"R = 0.00\""))
		  .setProperty("closest", "true")
		  .setProperty("size", _simulation.translateString("View.RSlider.size", "\"250,20\""))
		  .getObject();
		// Autoscale is off, so the view stays fixed. X spans 20 units (-1 to 19) and Y spans 5
		// (-0.25 to 4.75), and square keeps one unit the same on both axes, giving a 4:1 drawing
		// area.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "center")
		  .setProperty("parent", "frame")
		  .setProperty("autoscaleX", "false")
		  .setProperty("autoscaleY", "false")
		  .setProperty("minimumX", "-1")
		  .setProperty("maximumX", "19")
		  .setProperty("minimumY", "-0.25")
		  .setProperty("maximumY", "4.75")
		  .setProperty("square", "true")
		  .setProperty("aliasing", "true")
		  .setProperty("background", "WHITE")
		  .getObject();
		// Ground is a 40 by 2 green rectangle anchored by its north side at y = -0.01, so it fills
		// the space below the line the wheel rolls on. enabledPosition false stops it from being
		// dragged.
		ground = (ElementShape) addElement(new ControlShape2D(), "ground")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("parent", "drawingPanel")
		  .setProperty("x", "0")
		  .setProperty("y", "-0.01")
		  .setProperty("sizeX", "40")
		  .setProperty("sizeY", "2")
		  .setProperty("enabledPosition", "false")
		  .setProperty("style", "RECTANGLE")
		  .setProperty("elementposition", "NORTH")
		  .setProperty("fillColor", "GREEN")
		  .getObject();
		// Position is bound to the model variables x and R. Size and rotation are strings wrapped
		// in % that name model methods, so they are recomputed from the model rather than stored
		// as fixed values.
		shape2D_Wheel = (ElementShape) addElement(new ControlShape2D(), "shape2D_Wheel")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("parent", "drawingPanel")
		  .setProperty("x", "x")
		  .setProperty("y", "R")
		  .setProperty("sizeX", "%_model._method_for_shape2D_Wheel_sizeX()%")
		  .setProperty("sizeY", "%_model._method_for_shape2D_Wheel_sizeY()%")
		  .setProperty("transformation", "%_model._method_for_shape2D_Wheel_transformation()%")
		  .setProperty("style", "WHEEL")
		  .setProperty("fillColor", "ORANGE")
		  .getObject();
		// Points come from two model methods. The trail is shown only while path is true, and
		// norepeat is set so that, going by its name, repeated points are not stored.
		trail = (ElementTrail) addElement(new ControlTrail2D(), "trail")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("parent", "drawingPanel")
		  .setProperty("inputX", "%_model._method_for_trail_inputX()%")
		  .setProperty("inputY", "%_model._method_for_trail_inputY()%")
		  .setProperty("visible", "path")
		  .setProperty("norepeat", "true")
		  .setProperty("lineColor", "MAGENTA")
		  .setProperty("lineWidth", "2")
		  .getObject();
		controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "south")
		  .setProperty("parent", "frame")
		  .setProperty("layout", "BORDER:5,0")
		  .setProperty("borderType", "LOWERED_ETCHED")
		  .getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "west")
		  .setProperty("parent", "controlPanel")
		  .setProperty("layout", "GRID:1,3,0,0")
		  .setProperty("size", _simulation.translateString("View.buttonPanel.size", "\"160,24\""))
		  .getObject();
		// One button both starts and stops the run. The model's actionOn and actionOff methods are
		// chosen according to the bound _isPaused flag.
		twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "center")
		  .setProperty("parent", "buttonPanel")
		  .setProperty("variable", "_isPaused")
		  .setProperty("tooltip", _simulation.translateString("View.twoStateButton.tooltip", "\"starts and stops the simulation.\""))
		  .setProperty("imageOn", _simulation.translateString("View.twoStateButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
		  .setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
		  .setProperty("imageOff", _simulation.translateString("View.twoStateButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
		  .setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()")
		  .getObject();
		// The step, reset-time and reset buttons each call one model method and then, like every
		// element here, updateAfterModelAction(). They fill the 1-row, 3-column grid of
		// buttonPanel after twoStateButton.
		stepButton = (JButton) addElement(new ControlButton(), "stepButton")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("parent", "buttonPanel")
		  .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
		  .setProperty("action", "_model._method_for_stepButton_action()")
		  .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"steps the simulation.\""))
		  .getObject();
		resetTimeButton = (JButton) addElement(new ControlButton(), "resetTimeButton")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("parent", "buttonPanel")
		  .setProperty("image", _simulation.translateString("View.resetTimeButton.image", "\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
		  .setProperty("action", "_model._method_for_resetTimeButton_action()")
		  .setProperty("tooltip", _simulation.translateString("View.resetTimeButton.tooltip", "\"resets the time to t = 0\""))
		  .getObject();
		resetButton = (JButton) addElement(new ControlButton(), "resetButton")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("parent", "buttonPanel")
		  .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
		  .setProperty("action", "_model._method_for_resetButton_action()")
		  .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"resets the simulation to its default state.\""))
		  .getObject();
		checkboxesPanel = (JPanel) addElement(new ControlPanel(), "checkboxesPanel")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "center")
		  .setProperty("parent", "controlPanel")
		  .setProperty("layout", "FLOW:center,0,0")
		  .setProperty("size", _simulation.translateString("View.checkboxesPanel.size", "\"120,24\""))
		  .getObject();
		// Bound to path. Ticking it writes _model.path through read("path"), which shows or hides
		// the trail.
		showPath = (JCheckBox) addElement(new ControlCheckBox(), "showPath")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "east")
		  .setProperty("parent", "checkboxesPanel")
		  .setProperty("variable", "path")
		  .setProperty("selected", "false")
		  .setProperty("text", _simulation.translateString("View.showPath.text", "\"show path of a surface point\""))
		  .getObject();
		time = (JPanel) addElement(new ControlPanel(), "time")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "east")
		  .setProperty("parent", "controlPanel")
		  .setProperty("layout", "FLOW:right,0,0")
		  .setProperty("size", _simulation.translateString("View.time.size", "\"100,24\""))
		  .getObject();
		timeLabel = (JLabel) addElement(new ControlLabel(), "timeLabel")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "west")
		  .setProperty("parent", "time")
		  .setProperty("text", _simulation.translateString("View.timeLabel.text", "\"  time = \""))
		  .getObject();
		// Shows t formatted as "00.00". Editing is off, so time reaches this field only through
		// propagateValues and is never typed in.
		timeField = (JTextField) addElement(new ControlParsedNumberField(), "timeField")
		  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		  .setProperty("position", "center")
		  .setProperty("parent", "time")
		  .setProperty("variable", "t")
		  .setProperty("format", _simulation.translateString("View.timeField.format", "\"00.00\""))
		  .setProperty("editable", "false")
		  .getObject();
	}

	/**
	 * Method reset
	 */
	@Override
	public void reset() {
		// Only properties that have fixed values are reapplied. Bound or computed ones, such as
		// variable, x, y, the wheel's sizes and the trail's inputs, are left for propagateValues
		// and the % expressions to refresh.
		getElement("frame")
		  .setProperty("title", _simulation.translateString("View.frame.title", "\"Can you make the wheel roll without slipping?\""))
		  .setProperty("visible", "true");
		getElement("sliderPanel")
		  .setProperty("size", _simulation.translateString("View.sliderPanel.size", "\"0,45\""));
		// Slider value, range and format go back to the same literals used in createControl, so
		// the two methods must be changed together to keep the defaults consistent.
		getElement("vSlider")
		  .setProperty("value", "1")
		  .setProperty("minimum", "0")
		  .setProperty("maximum", "4")
		  .setProperty("format", _simulation.translateString("View.vSlider.format", "\"v = 0.00\""))
		  .setProperty("closest", "true")
		  .setProperty("size", _simulation.translateString("View.vSlider.size", "\"250,20\""));
		getElement("omegaSlider")
		  .setProperty("value", "0")
		  .setProperty("minimum", "0")
		  .setProperty("maximum", "4")
		  .setProperty("format", _simulation.translateString("View.omegaSlider.format", "\"omega = 0.00\""))
		  .setProperty("closest", "true")
		  .setProperty("size", _simulation.translateString("View.omegaSlider.size", "\"250,20\""));
		getElement("RSlider")
		  .setProperty("value", "1.00")
		  .setProperty("minimum", "0.5")
		  .setProperty("maximum", "2")
		  .setProperty("format", _simulation.translateString("View.RSlider.format", "\"R = 0.00\""))
		  .setProperty("closest", "true")
		  .setProperty("size", _simulation.translateString("View.RSlider.size", "\"250,20\""));
		getElement("drawingPanel")
		  .setProperty("autoscaleX", "false")
		  .setProperty("autoscaleY", "false")
		  .setProperty("minimumX", "-1")
		  .setProperty("maximumX", "19")
		  .setProperty("minimumY", "-0.25")
		  .setProperty("maximumY", "4.75")
		  .setProperty("square", "true")
		  .setProperty("aliasing", "true")
		  .setProperty("background", "WHITE");
		getElement("ground")
		  .setProperty("x", "0")
		  .setProperty("y", "-0.01")
		  .setProperty("sizeX", "40")
		  .setProperty("sizeY", "2")
		  .setProperty("enabledPosition", "false")
		  .setProperty("style", "RECTANGLE")
		  .setProperty("elementposition", "NORTH")
		  .setProperty("fillColor", "GREEN");
		// Position, size and rotation of the wheel are computed from the model, so only its style
		// and color are restored here.
		getElement("shape2D_Wheel")
		  .setProperty("style", "WHEEL")
		  .setProperty("fillColor", "ORANGE");
		// The trail keeps its model-driven inputs and path-bound visibility; only its drawing
		// options are restored.
		getElement("trail")
		  .setProperty("norepeat", "true")
		  .setProperty("lineColor", "MAGENTA")
		  .setProperty("lineWidth", "2");
		getElement("controlPanel")
		  .setProperty("borderType", "LOWERED_ETCHED");
		getElement("buttonPanel")
		  .setProperty("size", _simulation.translateString("View.buttonPanel.size", "\"160,24\""));
		getElement("twoStateButton")
		  .setProperty("tooltip", _simulation.translateString("View.twoStateButton.tooltip", "\"starts and stops the simulation.\""))
		  .setProperty("imageOn", _simulation.translateString("View.twoStateButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
		  .setProperty("imageOff", _simulation.translateString("View.twoStateButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("stepButton")
		  .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/step.gif"))
		  .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"steps the simulation.\""));
		getElement("resetTimeButton")
		  .setProperty("image", _simulation.translateString("View.resetTimeButton.image", "\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
		  .setProperty("tooltip", _simulation.translateString("View.resetTimeButton.tooltip", "\"resets the time to t = 0\""));
		getElement("resetButton")
		  .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
		  .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"resets the simulation to its default state.\""));
		getElement("checkboxesPanel")
		  .setProperty("size", _simulation.translateString("View.checkboxesPanel.size", "\"120,24\""));
		// Setting selected to false here clears the checkbox's display; the model's path value is
		// not touched by this line.
		getElement("showPath")
		  .setProperty("selected", "false")
		  .setProperty("text", _simulation.translateString("View.showPath.text", "\"show path of a surface point\""));
		getElement("time")
		  .setProperty("size", _simulation.translateString("View.time.size", "\"100,24\""));
		getElement("timeLabel")
		  .setProperty("text", _simulation.translateString("View.timeLabel.text", "\"  time = \""));
		getElement("timeField")
		  .setProperty("format", _simulation.translateString("View.timeField.format", "\"00.00\""))
		  .setProperty("editable", "false");
		// The parent reset runs last, after every element has its restored properties.
		super.reset();
	}
}
