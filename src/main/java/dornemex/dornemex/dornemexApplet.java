/*
 * Starts the model as an applet. It adds resource search paths and builds the dornemex model,
 * passing the browser's parent frame when one exists. It then copies the model's simulation and
 * view into the inherited fields and starts the simulation.
 */
package dornemex.dornemex;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class dornemexApplet extends LauncherApplet  {

	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+"dornemex/");
		ResourceLoader.addSearchPath("dornemex/");
		// Only a parent that is a Frame is handed to the model together with the "frame" window
		// name; otherwise both arguments are null.
		if(getParentFrame()!=null && getParentFrame() instanceof Frame ) {
			_model = new dornemex("frame",getParentFrame(), getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new dornemex(null,null, getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	/**
	 * Reset, initialize and stop all forward to the model; stop runs the model's exit handling.
	 */
	public void _reset() { _model._reset(); }
	public void _initialize() { _model._initialize(); }
	public void stop() { _model._onExit(); }
}
