// Stand-in for Material's DropdownMenuEndIconDelegate: only the members this project calls.
package n1;

public class j_2 {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
