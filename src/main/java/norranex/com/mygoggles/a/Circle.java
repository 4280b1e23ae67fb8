/*
 * Holds a circle's centre x, y and radius as public mutable ints, which toString prints in that
 * order.
 */
package norranex.com.mygoggles.a;

public class Circle {

	public Circle(int p_x, int p_y, int r){
		radius = r;
		x = p_x;
		y = p_y;
	}
	
	public int radius;
	public int x;
	public int y;
	
	@Override
	public String toString(){
		return "Circle[" + x + ", " + y + ", " + radius + "]";
	}
}
