/*
 * Abstract holder for a drawer layout, its content layout, a navigation view and a fragment
 * container. All four are assigned once by the constructor from arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;

public abstract class MainDrawerBinding extends BaseBinding {
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final ConstraintLayoutHolder navigationView;
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  /**
   * Every field is final, so this constructor is the only place they are set. A null argument
   * leaves that field null for the object's whole life.
   */
  public MainDrawerBinding(Object _bindingComponent, View _root,
       androidx.drawerlayout.widget.DrawerLayout drawerLayout,
       androidx.constraintlayout.widget.ConstraintLayout contentLayout,
       ConstraintLayoutHolder navigationView,
       androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.drawerLayout = drawerLayout;
    this.contentLayout = contentLayout;
    this.navigationView = navigationView;
    this.fragmentContainer = fragmentContainer;
  }
}
