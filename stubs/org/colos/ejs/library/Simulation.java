// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and its view: the life cycle (reset, initialize, steps) and the loop that plays it.
 * The loop runs on the Swing event thread, so steps and the actions of the controls never overlap.
 */
public class Simulation {
  private static String pathToLibrary;

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;

  private AbstractModel model;
  private View view;
  private boolean underEjs, autoplay, loopEnabled = true;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, event -> display());
  private final Map<String, Runnable> descriptionPages = new LinkedHashMap<>();

  /** The folder of the authoring host's library; nothing on this machine reads it. */
  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  /** Under the authoring host, closing the main window does not end the program. */
  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public boolean isUnderEjs() {
    return underEjs;
  }

  /** Resources are looked up under the code base too. */
  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** Sets the texts of the view in the current language. */
  protected void setViewLocale() {
  }

  /** No translation files exist: the default comes back. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  public void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
    timer.setInitialDelay(1000 / framesPerSecond);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  /** The options that this program knows are read by its main method: none are left here. */
  public void processArguments(String[] arguments) {
  }

  /** Starts the authoring host's embedding of an applet: there is no such host here. */
  public void initEmersion() {
  }

  /** The names of the windows that _onExit disposes. */
  public ArrayList getWindowsList() {
    return new ArrayList();
  }

  public void addDescriptionPage(String name, String file, int width, int height) {
    descriptionPages.put(name, () -> {
      JEditorPane page = new JEditorPane("text/html", readText(file));
      page.setEditable(false);
      JFrame window = new JFrame(name);
      window.add(new JScrollPane(page));
      window.setSize(width, height);
      window.setVisible(true);
    });
  }

  /** The description pages by name, each opening its page in a window of its own. */
  public Map<String, Runnable> getDescriptionPages() {
    return descriptionPages;
  }

  private static String readText(String file) {
    try {
      return new String(ResourceLoader.getURL(file).openStream().readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
  }

  public void reset() {
    pause();
    model.reset();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    updateAfterModelAction();
  }

  void play() {
    timer.start();
  }

  void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  /** Holds the loop off while an action changes the model. */
  public void disableLoop() {
    loopEnabled = false;
  }

  public void enableLoop() {
    loopEnabled = true;
  }

  private void display() {
    if (!loopEnabled) return;
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  }

  /** Copies the view's value of a variable that a control changed into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  /** Shows at once what an action changed, also while paused. */
  public void updateAfterModelAction() {
    model.update();
    view.update();
  }
}
