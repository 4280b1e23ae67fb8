/*
 * Keeps seven circles, each starting at the origin with a fixed radius; callers move one by its
 * list index without changing its radius.
 */
package norranex.com.mygoggles.a;

import android.graphics.PointF;

import java.util.ArrayList;

import norranex.com.mygoggles.util.DebugLog;

/*
 * This class is maintaining record of Circles
 */
public class Face {

	public ArrayList<Circle> circles = new ArrayList<Circle>();

	public Face() {
		DebugLog.logInfo("Face: Constructor Call ");
		circles.add(new Circle(0, 0, 50));
		circles.add(new Circle(0, 0, 50));
		circles.add(new Circle(0, 0, 50));
		circles.add(new Circle(0, 0, 150));
		circles.add(new Circle(0, 0, 50));
		circles.add(new Circle(0, 0, 50));
		circles.add(new Circle(0, 0, 90));
	}

	/**
	 * Casts truncate toward zero; with only the seven constructor circles, an index outside 0 to 6
	 * throws IndexOutOfBoundsException.
	 */
	public void setCirclePosition(int circle, PointF pos) {
		circles.get(circle).x = (int) pos.x;
		circles.get(circle).y = (int) pos.y;
	}
}
