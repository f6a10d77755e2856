/*
 * Implements annotated request interfaces at run time: bind returns a java.lang.reflect.Proxy, and
 * every call on it lands in invoke. A method marked with RequestTag is turned into an
 * HttpRequestModel from its annotated arguments and may be passed through the translator. A
 * StandardHttpFrame then executes it synchronously on the calling thread, and the response string
 * becomes the return value. Unmarked methods return null, and so does a call whose request throws.
 */
package com.beltato.supersdk.utils.net.typer;

import com.beltato.supersdk.utils.net.frame.StandardHttpFrame;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.net.typer.callback.HttpUnit;
import com.beltato.supersdk.utils.net.typer.callback.ParamHandlerCallback;
import com.beltato.supersdk.utils.net.typer.tag.NetCallback;
import com.beltato.supersdk.utils.net.typer.tag.NoSignParam;
import com.beltato.supersdk.utils.net.typer.tag.RequestTag;
import com.beltato.supersdk.utils.net.typer.tag.SignParam;
import com.beltato.supersdk.utils.net.typer.tag.UrlParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动态代理类,动态调用请求,并处理请求返回结果
 */
public class TyperProxy<T> implements InvocationHandler
{
    private Class<T> apiInterface;
    private List<Method> methods = new ArrayList<Method>();
    private ParamHandlerCallback translator = null;
    /**
     * Used through the HttpUnit doGet and doPost methods, which return the body as an Object.
     */
    private HttpUnit httpUnit = new StandardHttpFrame() ;

    /**
     * 绑定接口,动态生成一个实现了该接口的代理类
     *
     * @param apiClass
     * @return
     */
    @SuppressWarnings("unchecked")
    public T bind(Class<T> apiClass) {
        // Stores the interface and uses its class loader, so the proxy implements exactly that one
        // interface with this object as handler.
        apiInterface = apiClass;
        return (T) Proxy.newProxyInstance(apiInterface.getClassLoader(), new Class<?>[] { apiInterface }, this);
    }


    //执行http请求
    private Object doHttp(RequestTag method , Method target ,Object[] args ){

        HttpRequestModel model = new HttpRequestModel();
        Annotation[][] annotations = target.getParameterAnnotations();
        for( int i = 0 ; i <annotations.length ; i ++){
            Annotation[] as = annotations[i] ;
            for(Annotation annotation : as ){
                if(annotation instanceof NoSignParam){
                    NoSignParam noSignParam = (NoSignParam)annotation ;
                    // A null argument becomes "" and any other argument becomes its toString text
                    // through string concatenation, so the stored values are never null.
                    model.getNoSignParams().put( noSignParam.value() , "" + (args[i]!=null?args[i]:"" ) ) ;
                }else if( annotation instanceof UrlParam ){
                    model.setUrl( args[i].toString() );
                }else if( annotation instanceof SignParam ){
                    SignParam sign = (SignParam)annotation ;
                    model.getSignParams().put( sign.value() , "" + (args[i]!=null?args[i]:"" ));
                }else if( annotation instanceof NetCallback){

                }
            }
        }


        //调用拦截器前置方法
        if(translator != null ){
            // The translator may return a different model, which replaces the built one for the
            // request.
            model = translator.beforeRequest( model );
        }
        //执行请求
        try {
            if(httpUnit != null ){
                // Any exception from the request, including a non-200 status, is dropped and the
                // call returns null.
                switch ( method.value() ){
                    case HTTP_GET:
                        return httpUnit.doGet( model.doGetUrl() );
                    case HTTP_POST:
                        return httpUnit.doPost( model.getUrl(), model.getPostParams() )  ;
                }
            }
        }catch (Exception e ){

        }

        return null ;
    }

    //执行其他操作
    private Object doElse(){
        return null ;
    }


    public Class<T> getApiInterface() {
        return apiInterface;
    }

    public List<Method> getMethods() {
        return methods;
    }

    public ParamHandlerCallback getTranslator() {
        return translator;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        System.out.println("代理方法:" + method.getName());
        // Calls to methods without RequestTag, including those inherited from Object, return null.
        if (method.isAnnotationPresent(RequestTag.class)) {
            RequestTag methodTag = method.getAnnotation(RequestTag.class);
            System.out.println("方法tag:" + methodTag.value());
            switch ( methodTag.value())
            {
                case HTTP_GET:
                    return doHttp( methodTag , method , args ) ;
                case HTTP_POST:
                    return doHttp( methodTag , method , args ) ;
                default:
                    return doElse( ) ;
            }
        }
        return null;
    }


    public void setApiInterface(Class<T> apiInterface) {
        this.apiInterface = apiInterface;
    }

    public void setMethods(List<Method> methods) {
        this.methods = methods;
    }

    public void setTranslator(ParamHandlerCallback translator) {
        this.translator = translator;
    }

}
