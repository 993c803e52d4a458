/*
 * Wires a dornemex model to its dornemexView and sets how it runs. The constructor first points
 * the model back at this simulation, then builds the view and stores it in both the model and this
 * simulation. It then sets the frame rate, resets the model and adds three HTML description pages.
 * One window named "frame" is both the window list and the main window. setViewLocale gives each
 * named view element a title, size, slider format, tooltip or image through translateString,
 * falling back to the given default text.
 */
package dornemex.dornemex;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class dornemexSimulation extends Simulation {

	public dornemexSimulation( dornemex _model,String _viewClass,Frame _frame,URL _codebase,boolean _isApplet) {
		try {
			// Only the exact string "true" enables EJS mode; a missing property gives null and so
			// false. Any exception from reading the property, such as a SecurityException, also
			// falls back to false.
			String _input = System.getProperty("osp_ejs");
			setUnderEjs(("true".equals(_input)));
		} catch (Exception _exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// This back-reference is stored before the view is created, so the model already refers to
		// this simulation when dornemexView is built.
		_model._simulation = this;
		setView(_model._view = new dornemexView(this,_viewClass,_frame));
		// In an applet, the window named "frame" is captured by the launcher applet under the same
		// name that getWindowsList and getMainWindow return.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
		// 20 frames per second with one step per display means one model step for each redrawn
		// frame.
		setFPS(20);
		setStepsPerDisplay(1);
		// Both branches end with autoplay off after a reset; only the order of the two calls
		// differs between applet and application.
		if (_isApplet) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		// Each page is loaded from a path under dornemex/wheel_translation_rotation and given the
		// same 767 by 406 size.
		addDescriptionPage("wheel_translation_rotation","dornemex/wheel_translation_rotation/wheel_translation_rotation.html",767,406);
		addDescriptionPage("exercises","dornemex/wheel_translation_rotation/exercises.html",767,406);
		addDescriptionPage("author","dornemex/wheel_translation_rotation/author.html",767,406);
	}	

	public ArrayList getWindowsList() {
		ArrayList _win = new ArrayList();
		_win.add("frame");
		return _win;
	}

	public String getMainWindow() { return "frame"; }

	protected void setViewLocale() {
		getView().getElement("frame")
			.setProperty("title",translateString("View.frame.title","\"Can you make the wheel roll without slipping?\""))
			.setProperty("size",translateString("View.frame.size","\"750,300\""));
		getView().getElement("sliderPanel")
			.setProperty("size",translateString("View.sliderPanel.size","\"0,45\""));
		getView().getElement("vSlider")
			.setProperty("format",translateString("View.vSlider.format","\"v = 0.00\""))
			.setProperty("size",translateString("View.vSlider.size","\"250,20\""));
		getView().getElement("omegaSlider")
			.setProperty("format",translateString("View.omegaSlider.format","\"omega = 0.00\""))
			.setProperty("size",translateString("View.omegaSlider.size","\"250,20\""));
		getView().getElement("RSlider")
			.setProperty("format",translateString("View.RSlider.format","\"R = 0.00\""))
			.setProperty("size",translateString("View.RSlider.size","\"250,20\""));
		// These elements are looked up but get no localized property here.
		getView().getElement("drawingPanel");
		getView().getElement("ground");
		getView().getElement("shape2D_Wheel");
		getView().getElement("trail");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel")
			.setProperty("size",translateString("View.buttonPanel.size","\"160,24\""));
		getView().getElement("twoStateButton")
			.setProperty("tooltip",translateString("View.twoStateButton.tooltip","\"starts and stops the simulation.\""))
			.setProperty("imageOn",translateString("View.twoStateButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff",translateString("View.twoStateButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton")
			.setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/step.gif"))
			.setProperty("tooltip",translateString("View.stepButton.tooltip","\"steps the simulation.\""));
		// Unlike the other button images, this default path is wrapped in quotes, like the text
		// defaults.
		getView().getElement("resetTimeButton")
			.setProperty("image",translateString("View.resetTimeButton.image","\"/org/opensourcephysics/resources/controls/images/reset1.gif\""))
			.setProperty("tooltip",translateString("View.resetTimeButton.tooltip","\"resets the time to t = 0\""));
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("tooltip",translateString("View.resetButton.tooltip","\"resets the simulation to its default state.\""));
		getView().getElement("checkboxesPanel")
			.setProperty("size",translateString("View.checkboxesPanel.size","\"120,24\""));
		getView().getElement("showPath")
			.setProperty("text",translateString("View.showPath.text","\"show path of a surface point\""));
		getView().getElement("time")
			.setProperty("size",translateString("View.time.size","\"100,24\""));
		getView().getElement("timeLabel")
			.setProperty("text",translateString("View.timeLabel.text","\"  time = \""));
		getView().getElement("timeField")
			.setProperty("format",translateString("View.timeField.format","\"00.00\""));
		// The parent method runs only after every element property above has been set.
		super.setViewLocale();
	}
}
