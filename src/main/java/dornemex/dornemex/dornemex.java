package dornemex.dornemex;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * dornemex is the model of a simulation built with Easy Java Simulations (EJS).
 */
public class dornemex extends AbstractModel {

	public dornemexSimulation _simulation = null;
	public dornemexView       _view = null;
	public dornemex           _model = this;


	/**
	 * Gets the name of the XML file
	 * @return String
	 */
	public static String _getEjsModel() {
		return "dornemex/dornemex.xml"; //$NON-NLS-1$
	}

	/**
	 * Returns the relative path from this class to the model.
	 * @return String
	 */
	public static String _getModelDirectory() {
		return "dornemex/"; //$NON-NLS-1$
	}

	/**
	 * Gets a list of all the EJS resources
	 * @return Set
	 */
	public static Set<String> _getEjsResources() {
		// Every path here must resolve on the class path from its root; DescriptionTest checks
		// each one.
		Set<String> resources = new HashSet<String>();
		resources.add("dornemex/wheel_translation_rotation/exercises.html"); //$NON-NLS-1$
  	resources.add("dornemex/wheel_translation_rotation/wheel_translation_rotation.html"); //$NON-NLS-1$
  	resources.add("dornemex/wheel_translation_rotation/titlepage.css"); //$NON-NLS-1$
  	resources.add("dornemex/wheel_translation_rotation/author.html"); //$NON-NLS-1$
  	resources.add("dornemex/wheel_translation_rotation/wheel.jpg"); //$NON-NLS-1$
		return resources;
	}

	/**
	 * New instance called by Java when the model is run as an application.
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		String lookAndFeel = null;
		boolean decorateFrames = true;
		if(args!=null) {
			for(int i=0;i<args.length;i++) {
				if(args[i].equals("-_lookAndFeel")) {
					// The value follows the flag, so the index is advanced past it; a trailing
					// flag with no value throws.
					lookAndFeel = args[++i];
				} else if(args[i].equals("-_decorateWindows")) {
					decorateFrames = true;
				} else if(args[i].equals("-_doNotDecorateWindows")) {
					decorateFrames = false;
				}
			} // End of for
		} // End of if
		// decorateFrames only takes effect together with a look and feel, since it is passed only
		// here.
		if(lookAndFeel!=null) {
			// An unknown name such as NoSuchLook leaves the current look and feel in place.
			OSPRuntime.setLookAndFeel(decorateFrames, lookAndFeel);
		}
		// Adds the model directory, the same as _getModelDirectory, to the paths ResourceLoader
		// searches.
		ResourceLoader.addSearchPath("dornemex/"); //$NON-NLS-1$
		boolean offline = false;
		try {
			// When the osp_ejs property is present the run counts as offline.
			offline = (System.getProperty("osp_ejs")!=null);
			if(offline) Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/newest_Ejs/bin/config/"); //$NON-NLS-1$
		} catch(Exception exc) { offline = false; }
		try {
			// A missing or non-numeric screen property throws; the default screen then stays in
			// use, silently.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); //$NON-NLS-1$;
		} catch(Exception exc) { }
		// Otherwise, set path to libraries to be used for jars/icons.
		if(!offline) {
			Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/newest_Ejs/bin/config/"); //$NON-NLS-1$
		}
		new dornemex(args);
	}

	/**
	 * Main constructor. Creates a new instance with no arguments.
	 */
	public dornemex() {
		// Runs with no arguments and offline false, unlike main, which passes its arguments and
		// true.
		this(null,null,null,null,null,false);
	}

	/**
	 * Creates a new instance.  Called by main(String[]) when run as an aplication
	 * on the local machine and EJS model is to be shown.
	 * @param args String [] command line arguments
	 */
	public dornemex(String[] args) {
		this(null,null,null,null,args,true);
	}

	/**
	 * Creates a new instance.
	 *
	 * @param simName a name such as "_simulation0"
	 * @param _parent a reference to the parent
	 * @param _applet null if run as a main
	 * @param _URL from an applet
	 * @param args String[] command line arguments if run as a main
	 * @param offline boolean
	 */
	public dornemex(String simName,Frame _parent,URL _URL,LauncherApplet _applet,String[] args,boolean offline) {
		__theArguments = args; // used by _processArguments
		__theApplet = _applet; // used by _isApplet
		// Where the default format is decimal with another decimal separator than a point, the default
		// format locale is set to one with a point for numbers shown by the simulation.
		NumberFormat nf = NumberFormat.getInstance();
		// With a comma as separator, t = 0.05 would be shown as 00,05 rather than 00.05.
		if(nf instanceof DecimalFormat && ((DecimalFormat)nf).getDecimalFormatSymbols().getDecimalSeparator()!='.'){
			// This changes the format default for the whole JVM, not only for this model.
			Locale.setDefault(Locale.Category.FORMAT, Locale.US);
		}
		_simulation = new dornemexSimulation(this,simName,_parent,_URL,offline); // The simulation
		// The cast relies on dornemexSimulation building a dornemexView.
		_view = (dornemexView) _simulation.getView(); // The view
		// Arguments are processed only after the view exists, as the arguments can refer to view
		// elements.
		_simulation.processArguments(args);   // must wait until view is created to process the arguments
	}

	/**
	 * Gets the view
	 *
	 * @return View
	 */
	public View getView() {
		return _view;
	}

	/**
	 * Gets the simulation
	 *
	 * @return Simulation
	 */
	public Simulation getSimulation() {
		return _simulation;
	}

	/**
	 * Resets the internal solvers
	 */
	public void _resetSolvers() {
		// Reloads the solver state from the current fields after the initialization code has set
		// them.
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	/**
	 * Change the initialization command if external
	 * @param command String
	 * @return String
	 */
	public String _externalInitCommand(String command) {
		// No external initialization is used, so the command is always replaced by an empty
		// string.
		return "";
	}

	/**
	 * Use this method to exchange variables between Ejs and external applications
	 * @param isDiscrete boolean
	 * @param external ExternalApp
	 */
	synchronized public void _externalSetValues(boolean isDiscrete,ExternalApp external) {
	}

	/**
	 * Use this method to exchange variables between Ejs and external applications
	 * @param isDiscrete boolean
	 * @param external ExternalApp
	 */
	synchronized public void _externalGetValues(boolean isDiscrete,ExternalApp external) {
	}

	/**
	 * ODE for the evolution of x, theta and t.
	 */
	private class _ODE_evolution1 implements ODE {

		private ODEMultistepSolver __solver = null;
		private double[]       __state = null;

		_ODE_evolution1() {
			// The array must exist before resetSolver writes the initial values into it.
			this.initArrays();
			this.resetSolver();
		}

		private void initArrays() {
			// One slot each for x, theta and t; the length must equal the number of rates getRate
			// writes.
			__state = new double[3];
		}

		/**
		 * Builds a fresh solver from the current field values; called from the constructor and
		 * through _resetSolvers.
		 */
		void resetSolver() {
			int iIndex = 0;
			// Initial values
			__state[iIndex++] = x;
			__state[iIndex++] = theta;
			__state[iIndex++] = t;

			// A new solver is built rather than reused, so no history from earlier steps carries
			// over a reset.
			__solver = new ODEMultistepSolver(this);
			__solver.initialize(dt);
		}

		void step() {
			// The step size is synced before every step so a dt changed from the view applies on
			// the next step without rebuilding the solver.
			if(dt!=__solver.getStepSize()) {
				__solver.setStepSize(dt);
			}
			// State order x, theta, t must match resetSolver and getRate; copying the fields in
			// first makes edits made from the view between steps take effect.
			int iIndex = 0;
			// Set the solver state
			__state[iIndex++] = x;
			__state[iIndex++] = theta;
			__state[iIndex++] = t;

			// The solver advances the array from getState in place, which is why the values are
			// copied back below.
			__solver.step();

			// Copy the solver state back to the variables
			iIndex = 0;
			x = __state[iIndex++];
			theta = __state[iIndex++];
			t = __state[iIndex++];
		}

		/**
		 * Returns the array itself, which the solver reads and writes; replacing it would detach
		 * the solver from the state.
		 */
		public double[] getState() {
			return __state;
		}

		/**
		 * Called by the solver with its own trial states; the rates read only vx and omega, not the
		 * state, so both velocities stay fixed for a whole step.
		 */
		public void getRate(double[] _state,double[] _rate) {
			int iIndex = 0;
			// x and theta evolve independently. The wheel rolls without slipping only when omega =
			// vx / R, e.g. omega = 1 for vx = 1 and R = 1, where the rim point at the ground has
			// zero speed.
			_rate[iIndex++] = vx;
			// With constant rates each step is exact: omega = 2 over two steps of 0.05 gives theta
			// = 0.2.
			_rate[iIndex++] = omega;
			// Time advances at rate one, so after a step of dt = 0.05 the state's t grows by
			// exactly 0.05.
			_rate[iIndex++] = 1.0;
     }
	}

	/** wheel radius in model coordinates
	 */
	public double R = 1;

	/** time
	 */
	public double t = 0;

	/** dt in normal time units
	 */
	public double dt = 0.05;

	/** x in model coordinates
	 */
	public double x = 0;

	/** y in model coordinates
	 */
	public double y = 0;

	/** vx in model coordinates
	 */
	public double vx = 1;

	/** wheel rotation position in radians
	 */
	public double theta = 0;

	/** angular velocity of the wheel
	 */
	public double omega = 0.0;

	/**
	 * Clicking showPath sets this and makes the trail visible.
	 */
	public boolean path = false;

	/**
	 * Null until reset() runs and again after _freeMemory; initialize and step need it set.
	 */
	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Method for shape2D
	 *
	 * @return double
	 */
	public double _method_for_shape2D_Wheel_sizeX() { // sizeX
		// Width and height are the diameter, e.g. R = 1 gives a 2 by 2 wheel.
		return 2*R;
	}

	/**
	 * Method for shape2D
	 *
	 * @return double
	 */
	public double _method_for_shape2D_Wheel_sizeY() { // sizeY
		return 2*R;
	}

	/**
	 * Method for shape2D
	 *
	 * @return double
	 */
	public double _method_for_shape2D_Wheel_transformation() { // transformation
		// Negated so that a positive theta turns the drawn wheel the same way the trail point
		// moves, clockwise as x increases.
		return -theta;
	}

	/**
	 * Method for trail
	 *
	 * @return double
	 */
	public double _method_for_trail_inputX() { // inputX
		// Trail point on the rim; with theta = 0 it is directly above the centre at (x, 2R), so
		// with R = 1 it starts at (0, 2).
		return x+R*Math.sin(theta);
	}

	/**
	 * Method for trail
	 *
	 * @return double
	 */
	public double _method_for_trail_inputY() { // inputY
		// The wheel centre sits at height R, so the point ranges from 0 at the ground to 2R at the
		// top.
		return R+R*Math.cos(theta);
	}

	/**
	 * Method for two state button
	 *
	 */
	public void _method_for_twoStateButton_actionOn() { // actionOn
		// The loop is held off while the state changes so no step runs halfway through the button
		// action.
		_simulation.disableLoop();
		// Play only starts while x is below 17; once the wheel passes that point only a reset
		// brings it back.
		if (x < 17) _play();
		// Only the start of play is gated; nothing in step() halts a running play when x reaches
		// 17.
		_simulation.enableLoop();
	}

	/**
	 * Method for two state button
	 *
	 */
	public void _method_for_twoStateButton_actionOff() { // actionOff
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	}

	/**
	 * Method for stepButton
	 *
	 */
	public void _method_for_stepButton_action() { // action
		// x is tested before the step, so with vx = 1 a step from x = 16.98 still ends at 17.03.
		_simulation.disableLoop();
		// Same x < 17 limit as for play, so single steps also stop there.
		if (x < 17) _step();
		_simulation.enableLoop();
	}

	/**
	 * Method for resetTimeButton
	 *
	 */
	public void _method_for_resetTimeButton_action() { // action
		// Only t, x and the trail are cleared; theta, vx and omega keep their values, and the
		// solver picks up the new x and t on its next step.
		_simulation.disableLoop();
		t = 0;
		x = 0;
		// theta is kept, so the trail restarts at x = R sin theta, e.g. sin 0.15 after three steps
		// with omega = 1.
		_view.trail.clear();
		_simulation.enableLoop();
	}

	/**
	 * Method for resetButton
	 *
	 */
	public void _method_for_resetButton_action() { // action
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	/** Resets the model
	 */
	synchronized public void reset() {
		// These values must match the field initializers so that a reset restores the starting
		// state.
		R = 1;
		t = 0;
		dt = 0.05;
		x = 0;
		y = 0;
		vx = 1;
		theta = 0;
		omega = 0;
		path = false;
		// A new ODE object is needed here because its constructor copies the just reset fields
		// into the solver state.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Initializes the model
	 */
	synchronized public void initialize() {
		_resetSolvers();
	}

	/**
	 * Advances the model one step
	 */
	synchronized public void step() {
		_ODEi_evolution1.step();
	}

	/**
	 * Updates the model
	 */
	synchronized public void update() {

	}

	/** Frees memory resources before removing the model
	 */
	public void _freeMemory() {
		// After this, step and initialize fail until reset() creates the ODE again.
		_ODEi_evolution1 = null;
		System.gc();
	}
}
