/*
 * Getter that returns whatever ContentPage.access$700 yields for the page it was built with.
 */
package o;

class PageGetter implements Getter {
  private final ContentPage page;

  public PageGetter(ContentPage page) {
    this.page = page;
  }

  @Override
  public Object invoke() {
    return ContentPage.access$700(page);
  }
}
