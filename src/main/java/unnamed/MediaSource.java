/*
 * Contract to add z77 items, report readiness and set a title.
 */
package unnamed;

public interface MediaSource {
   void addAll(z77... items);

   boolean isReady();

   void setTitle(String title);
}
