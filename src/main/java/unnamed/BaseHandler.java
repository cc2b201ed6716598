/*
 * Abstract base that joins HandlerContract and HandlerMarker and declares nothing else.
 */
package unnamed;

public abstract class BaseHandler implements HandlerContract, HandlerMarker {

}
