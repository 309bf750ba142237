package com.fenleren.entities.models

class BlocksModel
