package hd;

import gd.e0_2;
import gd.i_2;

import java.io.IOException;
import java.net.Socket;

import jd.e_2;

public abstract class a_2 {
  /**
   * Static and non-final. It holds null until it is assigned.
   */
  public static a_2 a;

  public abstract jd.b_2 b(i_2 connectionPool, gd.a_2 address,
      e_2 streamAllocation, e0_2 route);

  public abstract Socket a(
      i_2 connectionPool, gd.a_2 address, e_2 streamAllocation);

  public abstract IOException c(gd.e_2 call, IOException toDecorate);
}
