// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * A slider that shows and sets a double variable from minimum to maximum. Its format, a
 * DecimalFormat pattern such as "X amplitude=0.0", gives the text shown on the slider.
 */
public class ControlSlider extends ControlSwingElement {
  private static final int TICKS = 1000;
  private double minimum, maximum = 1, value;
  private DecimalFormat format;
  private boolean showing;

  public ControlSlider() {
    super(new JSlider(0, TICKS, 0) {
      public Dimension getPreferredSize() { // wide enough for its text, which is set in from each side
        Dimension size = super.getPreferredSize();
        if (getBorder() instanceof TitledBorder) size.width = Math.max(size.width, ((TitledBorder) getBorder()).getMinimumSize(this).width + 16);
        return size;
      }
    });
    JSlider slider = (JSlider) component;
    slider.addChangeListener(event -> {
      if (showing) return;
      value = minimum + (maximum - minimum) * slider.getValue() / TICKS;
      showValue();
      changedByUser(value, "dragaction");
    });
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        bind(text(value), this.value);
        return;
      case "value":
        this.value = number(value);
        break;
      case "minimum":
        minimum = number(value);
        break;
      case "maximum":
        maximum = number(value);
        break;
      case "format":
        format = new DecimalFormat(text(value));
        break;
      case "orientation":
        ((JSlider) component).setOrientation(text(value).equals("vertical") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        return;
      default:
        super.apply(property, value);
        return;
    }
    showValue();
  }

  /** Moves the knob to the value and shows its text, without passing the value on. */
  private void showValue() {
    JSlider slider = (JSlider) component;
    showing = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
    showing = false;
    if (format == null) return;
    String text = format.format(value);
    if (!(slider.getBorder() instanceof TitledBorder && ((TitledBorder) slider.getBorder()).getTitle().equals(text))) {
      slider.setBorder(BorderFactory.createTitledBorder(text));
    }
  }
}
