/*
 * Holds a numeric response code and a debug message. toString turns the code into a named
 * ResponseCode for display.
 */
package app.launcher;

public final class ResponseStatus {
   public int code;
   public String debugMessage;
   
   public static ResponseStatusData empty() {
      final ResponseStatusData responseStatusData = new ResponseStatusData();
      responseStatusData.code = "";
      return responseStatusData;
   }
   
   @Override
   public final String toString() {
      final int responseCode = this.code;
      final int unusedValue = ResponseCodeSupport.value;
      final CodeMap codes = ResponseCode.codes;
      final Integer key = responseCode;
      ResponseCode status;
      // Codes missing from the map print as RESPONSE_CODE_UNSPECIFIED instead of failing. A null
      // debugMessage prints as "null". For example, code 0 with message "ok" gives "Response Code:
      // <name for 0>, Debug Message: ok".
      if (codes.containsKey(key)) {
         status = (ResponseCode) codes.get(key);
      }
      else {
         status = ResponseCode.RESPONSE_CODE_UNSPECIFIED;
      }
      final String string = status.toString();
      final StringBuilder sb = new StringBuilder();
      sb.append("Response Code: ");
      sb.append(string);
      sb.append(", Debug Message: ");
      sb.append(this.debugMessage);
      return sb.toString();
   }
}
