/*
 * Written from its caller (ContentScreen kind 2 reads its `refreshing` state as a PanelData and hands it to
 * PanelScreen.render): the panel's data, whose class no file of the first commit shows; PanelScreen draws its text
 * form.
 */
package unnamed;

public interface PanelData {
}
