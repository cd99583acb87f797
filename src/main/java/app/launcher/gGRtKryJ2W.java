/*
 * Keeps the two collaborators given to its constructor, plus a value taken from the WorkDatabase.
 * The static initializer calls Logger.tagWithPrefix with a fixed tag and keeps no result.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;

public final class gGRtKryJ2W implements tNkXlfOM7UhoH4Wh {
   public final veDRtYUTiO7LUDvQUH5p4c nDq3Pr1eJJsqJDzfozOXuM;
   public final pkVmMZbkAl csgNkkcoq2KIj2GPIBsByW;
   public final aDcgX5eBIfORItAksZl thywUmmMjMJE3tLGOkYNaUakU;

   static {
      androidx.work.Logger.tagWithPrefix("WMFgUpdater");
   }

   public gGRtKryJ2W(WorkDatabase workDatabase, veDRtYUTiO7LUDvQUH5p4c nDq3Pr1eJJsqJDzfozOXuM,
         pkVmMZbkAl csgNkkcoq2KIj2GPIBsByW) {
      this.nDq3Pr1eJJsqJDzfozOXuM = nDq3Pr1eJJsqJDzfozOXuM;
      this.csgNkkcoq2KIj2GPIBsByW = csgNkkcoq2KIj2GPIBsByW;
      // The value is fetched once, at construction, and kept for the object's lifetime.
      thywUmmMjMJE3tLGOkYNaUakU = workDatabase.z3TmscmEfNao52NO15G();
   }
}
