package oms.mmc.repository.dto.model;

/**
 * 空广告占位
 */
public class AdEmptyModel {
}
